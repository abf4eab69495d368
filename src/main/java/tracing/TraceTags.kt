package tracing

/** Names for trace sections. */
object TraceTags {
    /** The platform allows section names of at most 127 characters. */
    @JvmStatic
    fun tag(name: String): String = if (name.length > 127) name.substring(0, 127) else name
}
