package collect

/** How a growing array picks its next size. */
object CapacityPolicy {

    /**
     * Grows by half plus one; when that is still below [minCapacity], the next power of two at or
     * above it. An overflow gives Int.MAX_VALUE.
     */
    @JvmStatic
    fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
        require(minCapacity >= 0) { "cannot store more than MAX_VALUE elements" }
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        }
        if (newCapacity < 0) {
            newCapacity = Int.MAX_VALUE
        }
        return newCapacity
    }
}
