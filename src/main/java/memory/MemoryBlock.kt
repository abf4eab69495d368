package memory

/**
 * One 1 KiB block of the memory-hard hash's memory: 128 64-bit words. kind is kept as the callers
 * give it.
 */
class MemoryBlock(val kind: Int) {
    @JvmField
    val data: Any = LongArray(128)

    companion object {
        /**
         * target = left xor right, word by word. target may be left or right itself.
         */
        @JvmStatic
        fun xorRows(target: MemoryBlock, left: MemoryBlock, right: MemoryBlock) {
            val t = target.data as LongArray
            val l = left.data as LongArray
            val r = right.data as LongArray
            for (i in 0 until 128) {
                t[i] = l[i] xor r[i]
            }
        }
    }
}
