/*
 * Holds one location-type filter group, made of a code, a name, a filter type and a list of remote
 * location entries, and supports deep copying, comparison and transfer through a Parcel or Java
 * serialization. Values must be written and read in the same order: code, name, type name, list
 * size, then each entry.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FlexibleFilterLocationTypeModel(
    override val code: String,
    override val name: String,
    override val type: FlexibleFilterType,
    var filters: List<FlexibleRemoteLocationTypeModel>
) : BaseFlexibleFilterTypeModel(), Parcelable, Serializable {
    /**
     * Copies each entry with its own deepCopyModel, so changing checks on the copy leaves this
     * list alone. The cast throws if an entry's copy comes back as another type.
     */
    override fun deepCopyModel(): BaseFlexibleFilterTypeModel = copy(filters = filters.map { it.deepCopyModel() as FlexibleRemoteLocationTypeModel })

    // Equality and hash ignore the filter type
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FlexibleFilterLocationTypeModel
        if (code != other.code) return false
        if (name != other.name) return false
        if (filters != other.filters) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + filters.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<FlexibleFilterLocationTypeModel> {
        /**
         * A stored count of 3 reads three entries in a row from the same parcel. valueOf throws if
         * the stored name matches no FlexibleFilterType constant.
         */
        override fun createFromParcel(parcel: Parcel) = FlexibleFilterLocationTypeModel(parcel.readString()!!, parcel.readString()!!, FlexibleFilterType.valueOf(parcel.readString()!!), MutableList(parcel.readInt()) { FlexibleRemoteLocationTypeModel.CREATOR.createFromParcel(parcel) })
        override fun newArray(size: Int) = arrayOfNulls<FlexibleFilterLocationTypeModel?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(type.name)
        dest.writeInt(filters.size)
        filters.forEach { it.writeToParcel(dest, flags) }
    }
}
