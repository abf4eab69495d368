package headers

/**
 * Reads an image header from a stream: whole byte runs, unsigned 8 and 16 bit values, and skips.
 */
interface ByteReader {
    fun read(length: Int, buffer: ByteArray): Int

    fun getUInt16(): Int

    fun getUInt8(): Short

    fun skip(count: Long): Long
}
