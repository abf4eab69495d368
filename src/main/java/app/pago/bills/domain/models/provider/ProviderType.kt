/*
 * Records a provider's type id, its ordering and its default flag. It can be mapped from
 * ProviderTypeDto and is parcelled as one long followed by two ints.
 */
package app.pago.bills.domain.models.provider

import android.os.Parcel
import android.os.Parcelable
import app.pago.bills.data.dto.ProviderTypeDto

data class ProviderType(
    var providerTypeId: Long = 0,
    var providerOrder: Int = 0,
    var defaultType: Boolean = false
) : Parcelable {

    constructor(providerTypeDto: ProviderTypeDto) : this(
        providerTypeDto.id,
        providerTypeDto.order,
        providerTypeDto.defaultType
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderType> {
            override fun createFromParcel(parcel: Parcel) = ProviderType(
                parcel.readLong(), parcel.readInt(), parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ProviderType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The long, int, int write order must match CREATOR's reads. defaultType is stored as 1 or 0,
     * and any nonzero value reads back as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(providerTypeId)
        dest.writeInt(providerOrder)
        dest.writeInt(if (defaultType) 1 else 0)
    }
}
