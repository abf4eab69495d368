package json

/**
 * The JSON string escapes: for each ASCII character, the text written in its place inside a quoted
 * JSON string, or null when the character is written as it is.
 */
object JsonEscapes {

    @JvmField
    val replacementChars: Array<String?> = arrayOfNulls<String>(128).also { table ->
        // Control characters become \u00XX, except the ones JSON has a short form for.
        for (index in 0 until 0x20) {
            table[index] = String.format("\\u%04x", index)
        }
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table['\u000c'.code] = "\\f"
    }
}
