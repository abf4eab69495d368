package collect

/** Argument checks of the collection builders. */
object CollectChecks {

    /** Returns [value], or throws IllegalArgumentException naming [name] when it is negative. */
    @JvmStatic
    fun checkNonnegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
