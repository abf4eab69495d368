/*
 * Carries a location-update request's operation, optional request, listener, callback, pending
 * intent, result callback and tag, and writes them as one safe-parcel object; each null field is
 * left out.
 */
package location

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/** A location-updates request (or its removal) for the location service, written as a safe parcel. */
class UpdateRequest(
    val operation: Int,
    val request: Parcelable?,
    val listener: IBinder?,
    val callback: IBinder?,
    val pendingIntent: Parcelable?,
    val resultCallback: IBinder?,
    val tag: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, operation)
        request?.let { SafeParcelWriter.writeParcelable(dest, 2, it, flags, false) }
        listener?.let { SafeParcelWriter.writeIBinder(dest, 3, it, false) }
        // Field numbers do not follow the constructor order: pendingIntent is 4 and callback is 5,
        // and tag takes 8, so number 7 is never written.
        pendingIntent?.let { SafeParcelWriter.writeParcelable(dest, 4, it, flags, false) }
        callback?.let { SafeParcelWriter.writeIBinder(dest, 5, it, false) }
        resultCallback?.let { SafeParcelWriter.writeIBinder(dest, 6, it, false) }
        tag?.let { SafeParcelWriter.writeString(dest, 8, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, header)
    }
}
