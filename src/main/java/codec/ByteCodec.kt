package codec

/**
 * Reads ASCII bytes (such as hex digits) back as a String.
 */
object ByteCodec {
    @JvmStatic
    fun encode(bytes: ByteArray): String = String(bytes, Charsets.US_ASCII)
}
