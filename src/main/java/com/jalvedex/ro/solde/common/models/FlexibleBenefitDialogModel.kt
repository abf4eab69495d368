/*
 * Holds a title and four Double amounts for a benefit dialog, parsed from JSON and passed through
 * a Parcel or Java serialization. writeToParcel writes the title then the four amounts in
 * declaration order, and Creator reads them back in that same order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class FlexibleBenefitDialogModel(
    @b("title")
    val title: String,
    @b("value")
    val value: Double,
    @b("salaryTaxes")
    val salaryTaxes: Double,
    @b("camTaxes")
    val camTaxes: Double,
    @b("totalValue")
    val totalValue: Double
) : Parcelable, Serializable {

    /**
     * The fixed order of writes is the only thing that identifies each field in the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeDouble(value)
        parcel.writeDouble(salaryTaxes)
        parcel.writeDouble(camTaxes)
        parcel.writeDouble(totalValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FlexibleBenefitDialogModel> {
        override fun createFromParcel(parcel: Parcel): FlexibleBenefitDialogModel {
            // Constructor arguments are evaluated left to right, so each readDouble lines up with
            // the writer's order: value, salaryTaxes, camTaxes, totalValue.
            return FlexibleBenefitDialogModel(parcel.readString()!!, parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<FlexibleBenefitDialogModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleBenefitDialogModel> = Creator()
    }
}
