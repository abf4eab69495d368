package app.text

/** Names of trace sections. */
object TraceNames {
    /** [name] cut to the 127 characters a trace section may have. */
    @JvmStatic
    fun format(name: String): String = if (name.length <= 127) name else name.substring(0, 127)
}
