/*
 * Carries one linked account's id, user name, uri, image url and provider name across Android
 * components as a Parcelable. writeToParcel and Creator form a matched pair that must keep the
 * same field order.
 */
package app.pago.bills.sdkApi.models

import android.os.Parcel
import android.os.Parcelable

data class PagoAuth0Account(
        val accountId: Long,
        val username: String,
        val uri: String,
        val imageUrl: String,
        val providerName: String,
) : Parcelable {

    /**
     * Writes the long first, then the four strings; createFromParcel reads them back in exactly
     * this order, so reordering either side corrupts the restored object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(accountId)
        dest.writeString(username)
        dest.writeString(uri)
        dest.writeString(imageUrl)
        dest.writeString(providerName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PagoAuth0Account> {
        /**
         * Each !! asserts the string is present, so a null read throws instead of building the
         * account.
         */
        override fun createFromParcel(parcel: Parcel): PagoAuth0Account = PagoAuth0Account(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<PagoAuth0Account?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagoAuth0Account> = Creator()
    }
}
