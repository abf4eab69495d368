/*
 * Pairs a filter code, name and FlexibleFilterType with a list of fiscal-treatment entries, as a
 * BaseFlexibleFilterTypeModel that can be parceled, deep-copied and compared by value.
 * writeToParcel writes code, name, the enum constant's name, the list size and then each entry.
 * Creator reads these back in the same order. deepCopyModel rebuilds the list from per-entry
 * copies, and equals and hashCode both leave type out.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

data class FlexibleFilterFiscalTreatmentsModel(override val code: String,
    override val name: String,
    override val type: FlexibleFilterType,
    var filters : List<FlexibleFilterRemoteFiscalTreatmentsModel>
): BaseFlexibleFilterTypeModel(), Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleFilterFiscalTreatmentsModel> = Creator()
    }

    class Creator : Parcelable.Creator<FlexibleFilterFiscalTreatmentsModel> {
        override fun createFromParcel(parcel: Parcel): FlexibleFilterFiscalTreatmentsModel {
            val code = parcel.readString()!!
            val name = parcel.readString()!!
            // valueOf throws IllegalArgumentException when the string matches no
            // FlexibleFilterType constant, so the parcel must have been written with the same
            // enum.
            val type = FlexibleFilterType.valueOf(parcel.readString()!!)
            // The count written ahead of the entries decides how many entry records follow. For
            // example, 2 means two createFromParcel calls, and each call consumes one entry's
            // fields from the shared parcel position.
            val size = parcel.readInt()
            val filters = ArrayList<FlexibleFilterRemoteFiscalTreatmentsModel>(size)
            for (i in 0 until size) {
                filters.add(FlexibleFilterRemoteFiscalTreatmentsModel.CREATOR.createFromParcel(parcel))
            }
            return FlexibleFilterFiscalTreatmentsModel(code, name, type, filters)
        }

        override fun newArray(size: Int): Array<FlexibleFilterFiscalTreatmentsModel?> {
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
        return FlexibleFilterFiscalTreatmentsModel(code, name, type, filters.map {
            // The cast throws ClassCastException if an entry's deepCopyModel returns some other
            // subtype.
            it.deepCopyModel() as FlexibleFilterRemoteFiscalTreatmentsModel
        })
    }

    // The filter type takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FlexibleFilterFiscalTreatmentsModel
        if (code != other.code) return false
        if (name != other.name) return false
        // Lists compare element by element in order, so the same entries in a different order make
        // the models unequal.
        if (filters != other.filters) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + filters.hashCode()
        return result
    }

}
