/*
 * Carries one payable entity's id, amount and logo URL between screens or processes by flattening
 * it into a Parcel and rebuilding it through CREATOR.
 */
package app.pago.payment.domain.models.payment

import android.os.Parcel
import android.os.Parcelable

data class PagoPayableEntitiesModel(
    val id: String,
    val amount: Double,
    val logoUrl: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagoPayableEntitiesModel> {
            // Fields are read in the same order writeToParcel writes them; a null string read back
            // throws at the !! check.
            override fun createFromParcel(parcel: Parcel) = PagoPayableEntitiesModel(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<PagoPayableEntitiesModel?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(id)
        parcel.writeDouble(amount)
        parcel.writeString(logoUrl)
    }
}
