package app.util5

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads parcels in the field-tagged layout that [ParcelWriter] writes: an object header with the
 * object's size, then fields that each start with an int whose low 16 bits are the field id and
 * whose high 16 bits are the field size (0xFFFF there means the size follows as its own int).
 */
object ParcelReader {
    private const val OBJECT_HEADER = 20293

    class ParseException(message: String) : RuntimeException(message)

    /** The size of the field that [header] starts. */
    @JvmStatic
    fun readSize(parcel: Parcel, header: Int): Int =
        if ((header and -0x10000) != -0x10000) (header shr 16) and 0xFFFF else parcel.readInt()

    /** Steps over the field that [header] starts. */
    @JvmStatic
    fun skipUnknown(parcel: Parcel, header: Int) {
        val size = readSize(parcel, header)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    /** Same as [skipUnknown]. */
    @JvmStatic
    fun skipUnknownField(parcel: Parcel, header: Int) = skipUnknown(parcel, header)

    /** Reads the object header and returns the position where the object ends. */
    @JvmStatic
    fun beginHeader(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = readSize(parcel, header)
        val start = parcel.dataPosition()
        if ((header and 0xFFFF) != OBJECT_HEADER) {
            throw ParseException("Expected object header. Got 0x" + Integer.toHexString(header))
        }
        val end = start + size
        if (end < start || end > parcel.dataSize()) {
            throw ParseException("Size read is invalid start=$start end=$end")
        }
        return end
    }

    /** Same as [beginHeader]. */
    @JvmStatic
    fun readHeader(parcel: Parcel): Int = beginHeader(parcel)

    /** Checks that the object was read exactly up to [end]. */
    @JvmStatic
    fun finishHeader(parcel: Parcel, end: Int) {
        if (parcel.dataPosition() != end) {
            throw ParseException("Overread allowed size end=$end")
        }
    }

    @JvmStatic
    fun readInt(parcel: Parcel, header: Int): Int {
        checkSize(parcel, header, 4)
        return parcel.readInt()
    }

    @JvmStatic
    fun readLong(parcel: Parcel, header: Int): Long {
        checkSize(parcel, header, 8)
        return parcel.readLong()
    }

    @JvmStatic
    fun readFloat(parcel: Parcel, header: Int): Float {
        checkSize(parcel, header, 4)
        return parcel.readFloat()
    }

    @JvmStatic
    fun readBoolean(parcel: Parcel, header: Int): Boolean {
        checkSize(parcel, header, 4)
        return parcel.readInt() != 0
    }

    @JvmStatic
    fun readString(parcel: Parcel, header: Int): String? = readField(parcel, header) { parcel.readString() }

    @JvmStatic
    fun readByteArray(parcel: Parcel, header: Int): ByteArray? = readField(parcel, header) { parcel.createByteArray() }

    @JvmStatic
    fun readIntArray(parcel: Parcel, header: Int): IntArray? = readField(parcel, header) { parcel.createIntArray() }

    @JvmStatic
    fun <T> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        readField(parcel, header) { creator.createFromParcel(parcel) }

    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        readField(parcel, header) { parcel.createTypedArray(creator) }

    @JvmStatic
    fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        readField(parcel, header) { parcel.createTypedArrayList(creator) }

    /** Reads a variable-size field; an empty field gives null, and reading ends at the field's end. */
    private inline fun <R> readField(parcel: Parcel, header: Int, read: () -> R?): R? {
        val size = readSize(parcel, header)
        val position = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val value = read()
        parcel.setDataPosition(position + size)
        return value
    }

    private fun checkSize(parcel: Parcel, header: Int, required: Int) {
        val size = readSize(parcel, header)
        if (size != required) {
            throw ParseException(
                "Expected size $required got $size (0x" + Integer.toHexString(size) + ")"
            )
        }
    }
}
