/*
 * Holds the optional message, title, subtitle and logo URL for a field's details screen. All four
 * default to null, so an empty instance can be created as a fallback. It is parcelled as four
 * strings in declaration order, both on its own and inline inside ProviderSyncScreenField's
 * parcel.
 */
package app.pago.bills.domain.models.provider

import android.os.Parcel
import android.os.Parcelable
import app.pago.bills.data.dto.ProviderFieldDetailsDto

data class ProviderSyncScreenFieldDetails(
    val message: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val logoUrl: String? = null,
) : Parcelable {

    constructor(dto: ProviderFieldDetailsDto) : this(
        message = dto.message,
        title = dto.title,
        subtitle = dto.subtitle,
        logoUrl = dto.logoUrl,
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderSyncScreenFieldDetails> {
            override fun createFromParcel(parcel: Parcel) = ProviderSyncScreenFieldDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ProviderSyncScreenFieldDetails?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the positional reads in createFromParcel. Because writeString and
     * readString accept null, absent values round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(message)
            writeString(title)
            writeString(subtitle)
            writeString(logoUrl)
        }
    }
}
