/*
 * Pairs a filter code, name and FlexibleFilterType with a list of legislated-type entries, as a
 * BaseFlexibleFilterTypeModel that can be parceled, deep-copied and compared by value.
 * writeToParcel emits code, name, the enum constant's name, the entry count and each entry.
 * Creator consumes them in that order from one shared parcel position. deepCopyModel copies each
 * entry through its own deepCopyModel, and equals and hashCode consider only code, name and
 * filters.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

data class FlexibleFilterLegislatedTypeModel(
    override val code: String, override val name: String,
    override val type: FlexibleFilterType, var filters : List<FlexibleRemoteLegislatedTypeModel>
) : BaseFlexibleFilterTypeModel(), Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleFilterLegislatedTypeModel> = Creator()
    }

    class Creator : Parcelable.Creator<FlexibleFilterLegislatedTypeModel> {
        override fun createFromParcel(parcel: Parcel): FlexibleFilterLegislatedTypeModel {
            val code = parcel.readString()!!
            val name = parcel.readString()!!
            // The enum is stored by constant name, so valueOf throws IllegalArgumentException if
            // that name is not in FlexibleFilterType.
            val type = FlexibleFilterType.valueOf(parcel.readString()!!)
            val size = parcel.readInt()
            val filters = ArrayList<FlexibleRemoteLegislatedTypeModel>(size)
            // Each pass reads one whole entry. With a count of 3, three entries are read back in
            // the order they were written.
            for (i in 0 until size) {
                filters.add(FlexibleRemoteLegislatedTypeModel.CREATOR.createFromParcel(parcel))
            }
            return FlexibleFilterLegislatedTypeModel(code, name, type, filters)
        }

        override fun newArray(size: Int): Array<FlexibleFilterLegislatedTypeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(type.name)
        parcel.writeInt(filters.size)
        for (filter in filters) {
            filter.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun deepCopyModel(): BaseFlexibleFilterTypeModel {
        return FlexibleFilterLegislatedTypeModel(code, name, type, filters.map {
            // The cast throws ClassCastException if an entry's copy comes back as another subtype.
            it.deepCopyModel() as FlexibleRemoteLegislatedTypeModel
        })
    }

    // The filter type takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FlexibleFilterLegislatedTypeModel
        if (code != other.code) return false
        if (name != other.name) return false
        if (filters != other.filters) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal models always share a hash code.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + filters.hashCode()
        return result
    }
}
