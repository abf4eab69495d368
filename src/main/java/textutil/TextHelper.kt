package textutil

/** Small string builders the merged callbacks use. */
object TextHelper {
    /** [prefix] followed by [number], e.g. (7, "root") gives "root7". */
    fun concat(number: Int, prefix: String): String = prefix + number
}
