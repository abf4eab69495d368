/*
 * Carries a callback registration's operation, optional request, callback binder, pending intent
 * and tag, and writes them as one safe-parcel object with fields numbered 1 to 5; a field that is
 * null is not written at all.
 */
package location

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/** A request to (un)register a callback with the location service, written as a safe parcel. */
class CallbackRequest(
    val operation: Int,
    val request: Parcelable?,
    val callback: IBinder?,
    val pendingIntent: Parcelable?,
    val tag: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, operation)
        request?.let { SafeParcelWriter.writeParcelable(dest, 2, it, flags, false) }
        callback?.let { SafeParcelWriter.writeIBinder(dest, 3, it, false) }
        pendingIntent?.let { SafeParcelWriter.writeParcelable(dest, 4, it, flags, false) }
        tag?.let { SafeParcelWriter.writeString(dest, 5, it, false) }
        // Closes the object opened at the header's start, and only after every field has been
        // written.
        SafeParcelWriter.finishObjectHeader(dest, header)
    }
}
