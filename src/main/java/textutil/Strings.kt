package textutil

/**
 * Small string builders for log prefixes.
 */
object Strings {
    /** "$before$first$middle$second$after", e.g. "UID: [10123]  PID: [4567] ". */
    @JvmStatic
    fun interleave(first: Int, second: Int, before: String, middle: String, after: String): String =
        before + first + middle + second + after

    /** The three parts joined without separators. */
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
