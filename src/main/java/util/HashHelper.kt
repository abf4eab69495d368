package util

/**
 * Small helpers shared by the data-binding mapper, the bit-set cache and App.
 */
object HashHelper {

    /** The message with the offending value after it: prefix + value. */
    @JvmStatic
    fun concat(value: Any?, prefix: String): String = prefix + value

    /**
     * The absolute bit index of a bit found in a word of a bit array whose first word starts at
     * [base]: word * wordSize + base + bit.
     */
    @JvmStatic
    fun NaN(word: Int, wordSize: Int, base: Int, bit: Int): Int = word * wordSize + base + bit

    /** Run once by App at start-up; there is nothing to prepare beyond loading this class. */
    @JvmStatic
    fun initialize() {
    }
}
