package app.util5

import org.bouncycastle.util.Pack

/**
 * Little-endian reads and writes of ints and longs in a byte array, as the memory-hard hash
 * (deriveHash) lays out its parameters and blocks.
 */
object LittleEndian {
    fun putInt(bytes: ByteArray, value: Int, offset: Int) = Pack.intToLittleEndian(value, bytes, offset)

    fun getLong(offset: Int, bytes: ByteArray): Long = Pack.littleEndianToLong(bytes, offset)

    fun putLong(offset: Int, value: Long, bytes: ByteArray) = Pack.longToLittleEndian(value, bytes, offset)
}
