package input

/**
 * A source of serialized keys, read one at a time until [read] gives null.
 */
fun interface KeyInput {
    fun read(): ByteArray?
}
