package app.util5

/**
 * Copies of byte arrays for the memory-hard hash (deriveHash); a null array copies to null.
 */
object BytesUtil {
    fun copy(bytes: ByteArray?): ByteArray? = bytes?.copyOf()
}
