/*
 * Navigation argument carrying a single card id, parcelled as one string. createFromParcel reads
 * it back with readString and asserts it is non-null, matching the non-null field.
 */
package app.pago.payment.domain.models.payment

import android.os.Parcel
import android.os.Parcelable
import navigation.NavModel

internal data class PagoCardsListNavModel(
    val cardId: String,
) : NavModel {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagoCardsListNavModel> {
            override fun createFromParcel(parcel: Parcel) = PagoCardsListNavModel(
                cardId = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<PagoCardsListNavModel>(size)
        }
    }
}
