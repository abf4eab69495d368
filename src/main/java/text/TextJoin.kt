package text

/** Small text joins. */
object TextJoin {
    /** [prefix] + [value] + [suffix]. */
    @JvmStatic
    fun surround(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}
