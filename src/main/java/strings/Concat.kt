package strings

/**
 * Starts a toString builder: [prefix], [first], [separator], [second], [tail], in that order.
 */
fun startBuilder(first: Int, second: Int, prefix: String, separator: String, tail: String): StringBuilder {
    val builder = StringBuilder()
    builder.append(prefix)
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(tail)
    return builder
}
