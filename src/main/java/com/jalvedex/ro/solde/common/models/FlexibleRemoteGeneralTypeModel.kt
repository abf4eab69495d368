/*
 * Holds a general remote filter option: a category code, numeric code, name and checked state. It
 * can be copied and sent through a Parcel or Java serialization.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FlexibleRemoteGeneralTypeModel(
    override val categoryCode: String,
    override val code: Int,
    override val name: String,
    override var isChecked: Boolean
) : BaseFlexibleRemoteFilterModel(), Serializable, Parcelable {
    /**
     * All fields are immutable values or a Boolean, so a shallow copy() fully separates the copy's
     * checked state.
     */
    override fun deepCopyModel() = copy()

    companion object CREATOR : Parcelable.Creator<FlexibleRemoteGeneralTypeModel> {
        // Reads the same four values in the order writeToParcel writes them. Any nonzero checked
        // flag gives true.
        override fun createFromParcel(parcel: Parcel) = FlexibleRemoteGeneralTypeModel(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<FlexibleRemoteGeneralTypeModel?>(size)
    }

    override fun describeContents() = 0
    /**
     * isChecked becomes 1 or 0 since it is written as an int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryCode)
        dest.writeInt(code)
        dest.writeString(name)
        dest.writeInt(if (isChecked) 1 else 0)
    }
}
