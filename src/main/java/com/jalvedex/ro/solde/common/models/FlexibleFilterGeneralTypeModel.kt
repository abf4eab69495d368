/*
 * Pairs a filter code, name and FlexibleFilterType with a list of general-type entries, as a
 * BaseFlexibleFilterTypeModel that can be parceled, deep-copied and compared by value. The parcel
 * layout is code, name, the enum constant's name, the entry count, then each entry's own fields.
 * Creator must read in exactly this order. Copies and equality work from the entries, and equality
 * ignores type.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

data class FlexibleFilterGeneralTypeModel(override val code: String, override val name: String,
    override val type: FlexibleFilterType, var filters : List<FlexibleRemoteGeneralTypeModel>
) : BaseFlexibleFilterTypeModel(), Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleFilterGeneralTypeModel> = Creator()
    }

    class Creator : Parcelable.Creator<FlexibleFilterGeneralTypeModel> {
        override fun createFromParcel(parcel: Parcel): FlexibleFilterGeneralTypeModel {
            val code = parcel.readString()!!
            val name = parcel.readString()!!
            // An enum name unknown to FlexibleFilterType makes valueOf throw
            // IllegalArgumentException.
            val type = FlexibleFilterType.valueOf(parcel.readString()!!)
            // Sizes the list and the read loop. A count of 0 yields an empty list and reads no
            // entries.
            val size = parcel.readInt()
            val filters = ArrayList<FlexibleRemoteGeneralTypeModel>(size)
            for (i in 0 until size) {
                filters.add(FlexibleRemoteGeneralTypeModel.CREATOR.createFromParcel(parcel))
            }
            return FlexibleFilterGeneralTypeModel(code, name, type, filters)
        }

        override fun newArray(size: Int): Array<FlexibleFilterGeneralTypeModel?> {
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
        return FlexibleFilterGeneralTypeModel(code, name, type, this.filters.map {
            // No cast is needed because the result compiles as a
            // List<FlexibleRemoteGeneralTypeModel>, so each entry's deepCopyModel already returns
            // that type.
            it.deepCopyModel()
        })
    }

    // The filter type takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FlexibleFilterGeneralTypeModel
        if (code != other.code) return false
        if (name != other.name) return false
        if (filters != other.filters) return false
        return true
    }

    /**
     * Folds code, name and filters together with the multiplier 31. Type is left out, so models
     * differing only in type hash alike, matching equals.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + filters.hashCode()
        return result
    }
}
