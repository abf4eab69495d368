/*
 * Holds mutable barcode settings for a provider, built from a ProviderBarcodeDto or copied from
 * another instance, and passed between Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: id, length, the two flags, then the
 * pattern.
 */
package app.pago.bills.domain.models.provider

import android.os.Parcel
import android.os.Parcelable

import app.pago.bills.data.dto.ProviderBarcodeDto

data class ProviderBarcode(
    var id: Long,
    var barcodeLength: Int,
    var customClientCode: Boolean,
    var customRef: Boolean,
    var pattern: String?
) : Parcelable {

    constructor(providerBarcode: ProviderBarcodeDto): this(
        providerBarcode.id,
        providerBarcode.barcodeLength,
        providerBarcode.customClientCode,
        providerBarcode.customRef,
        providerBarcode.pattern
    )

    /**
     * Returns a separate instance, so changing the var fields of the copy leaves the source
     * unchanged.
     */
    constructor(providerBarcode: ProviderBarcode) : this(
        providerBarcode.id,
        providerBarcode.barcodeLength,
        providerBarcode.customClientCode,
        providerBarcode.customRef,
        providerBarcode.pattern
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(barcodeLength)
        // Parcel stores the flags as ints, 1 for true and 0 for false; createFromParcel turns any
        // nonzero value back into true.
        parcel.writeInt(if (customClientCode) 1 else 0)
        parcel.writeInt(if (customRef) 1 else 0)
        // The pattern may be null; writeString and readString keep a null as null, so the read
        // needs no !!.
        parcel.writeString(pattern)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProviderBarcode> {
        override fun createFromParcel(parcel: Parcel): ProviderBarcode {
            return ProviderBarcode(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProviderBarcode?> {
            return arrayOfNulls(size)
        }
    }
}
