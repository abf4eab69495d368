package creators

import activityresult.IntentSenderRequest
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.freemium.domain.CampaignAccess
import app.freemium.domain.FullAccess
import app.freemium.domain.UnlimitedAccess

/**
 * One creator for several parcel types, picked by `type`. Each branch reads the fields in the
 * order the type's writeToParcel wrote them; the singletons read back the fixed int they wrote.
 */
class RequestCreator<T>(val type: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        14 -> CampaignAccess(parcel.readInt() != 0)
        15 -> {
            parcel.readInt()
            FullAccess
        }
        16 -> {
            parcel.readInt()
            UnlimitedAccess
        }
        23 -> IntentSenderRequest(
            parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
            parcel.readParcelable<Intent>(Intent::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt(),
        )
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (type) {
        14 -> arrayOfNulls<CampaignAccess>(size)
        15 -> arrayOfNulls<FullAccess>(size)
        16 -> arrayOfNulls<UnlimitedAccess>(size)
        23 -> arrayOfNulls<IntentSenderRequest>(size)
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    } as Array<T>
}
