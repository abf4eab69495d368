/*
 * Holds one fiscal-treatment filter option: its category code, numeric code, name, checked state
 * and a string value. It can be copied and sent through a Parcel or Java serialization.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FlexibleFilterRemoteFiscalTreatmentsModel(
    override val categoryCode: String,
    override val code: Int,
    override val name: String,
    override var isChecked: Boolean,
    val value: String
) : BaseFlexibleRemoteFilterModel(), Parcelable, Serializable {
    /**
     * A plain copy() is enough because every field is a String, Int or Boolean.
     */
    override fun deepCopyModel(): BaseFlexibleRemoteFilterModel = copy()

    companion object CREATOR : Parcelable.Creator<FlexibleFilterRemoteFiscalTreatmentsModel> {
        // Must read in the same order as writeToParcel. Each readString()!! throws if a null
        // string was written.
        override fun createFromParcel(parcel: Parcel) = FlexibleFilterRemoteFiscalTreatmentsModel(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<FlexibleFilterRemoteFiscalTreatmentsModel?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(categoryCode)
        writeInt(code)
        writeString(name)
        // Parcel has no boolean slot here, so true is stored as 1 and read back as nonzero.
        writeInt(if (isChecked) 1 else 0)
        writeString(value)
    }
}
