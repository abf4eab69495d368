/*
 * Groups ten optional ValueInformation entries, each bound by Gson to its own JSON key, into one
 * object that can travel between Android components as a Parcelable. writeToParcel and the parcel
 * constructor walk the fields in the same fixed order. Each entry is prefixed by a presence flag
 * and followed by the nested ValueInformation's own layout, so reordering or adding a field means
 * changing both sides together.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ValueModel(
    @b("daily_ticket_max_value")
    val dailyTicketMaxValue: ValueInformation?,
    @b("daily_ticket_min_value")
    val dailyTicketMinValue: ValueInformation?,
    @b("platform_tax") val platformTax: ValueInformation?,
    @b("min_order_value")
    val minimumOrderValue: ValueInformation?,
    @b("budget_to_point_ratio")
    val budgetToPointRatio: ValueInformation?,
    @b("minimum_value_per_order")
    val minimumValuePerOrder: ValueInformation?,
    @b("maximum_legal_value_per_year")
    val maximumLegalValuePerYear: ValueInformation?,
    @b("maximum_legal_value_per_event")
    val maximumLegalValuePerEvent: ValueInformation?,
    @b("maximum_legal_value_per_month")
    val maximumLegalValuePerMonth: ValueInformation?,
    @b("maximum_value_per_order_month")
    val maximumValuePerOrderMonth: ValueInformation?
): Parcelable, Serializable {
    /**
     * Reads the ten fields in declaration order. A zero flag yields null and consumes nothing
     * more. Any other flag hands the same parcel to ValueInformation's constructor, which moves
     * the read position past that entry before the next flag is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { ValueInformation(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ValueInformation(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ValueInformation(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ValueInformation(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ValueInformation(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ValueInformation(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ValueInformation(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ValueInformation(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ValueInformation(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ValueInformation(parcel) })

    override fun describeContents() = 0

    /**
     * For a present entry the sequence is 1, then the nested flag and optional double, then its
     * string. For example, a platformTax with value 5.0 writes 1, 1, 5.0 and then valueFrom, while
     * a null one writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dailyTicketMaxValue?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dailyTicketMinValue?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        platformTax?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        minimumOrderValue?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        budgetToPointRatio?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        minimumValuePerOrder?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        maximumLegalValuePerYear?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        maximumLegalValuePerEvent?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        maximumLegalValuePerMonth?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        maximumValuePerOrderMonth?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }

    /**
     * Android looks up this companion by the CREATOR name to rebuild instances and arrays from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<ValueModel> {
        override fun createFromParcel(parcel: Parcel): ValueModel {
            return ValueModel(parcel)
        }

        override fun newArray(size: Int): Array<ValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
