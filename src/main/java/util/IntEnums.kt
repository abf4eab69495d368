package util

/**
 * Enums kept as plain ints count from 1; their ordinal is one less.
 */
object IntEnums {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
