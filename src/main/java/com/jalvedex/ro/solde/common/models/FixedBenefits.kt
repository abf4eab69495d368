/*
 * Holds an optional list of SelleMex records, read from JSON under "list", so it can travel
 * through an Android Parcel or Java serialization. writeToParcel writes a presence flag, then a
 * count and each record through SelleMex's own writer, and Creator reads the same values back in
 * the same order, so the two must change together.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class FixedBenefits(
    @b("list")
    var fixedBenefits: ArrayList<SelleMex>? = null
) : Parcelable, Serializable {

    /**
     * Copies by passing the other instance's list reference, so both objects share one ArrayList
     * rather than separate copies.
     */
    constructor(fixedBenefits: FixedBenefits) : this(fixedBenefits.fixedBenefits)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fixedBenefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count written here tells the reader how many SelleMex records follow, since the
            // records themselves carry no terminator.
            parcel.writeInt(fixedBenefits!!.size)

            for (benefit in fixedBenefits!!) {
                benefit.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FixedBenefits> {
        override fun createFromParcel(parcel: Parcel): FixedBenefits {
            var benefits: ArrayList<SelleMex>? = null

            // Mirrors writeToParcel: a nonzero flag is followed by a size and that many
            // SelleMex records. For example, 1, 2 is followed by two records.
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                // The size read from the parcel is used as initial capacity, so an empty list
                // (size 0) still comes back as an empty, non-null list.
                benefits = ArrayList(size)

                while (size != 0) {
                    benefits.add(SelleMex.CREATOR.createFromParcel(parcel))
                    size--
                }
            }

            return FixedBenefits(benefits)
        }

        override fun newArray(size: Int): Array<FixedBenefits?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FixedBenefits> = Creator()
    }
}
