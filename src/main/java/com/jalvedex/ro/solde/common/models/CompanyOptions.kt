/*
 * Holds company-level options that Gson fills from the JSON keys named in the annotations, and
 * that can travel through an Android Parcel or Java serialization. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel is
 * read back by position and not by name. Booleans are stored as ints 1 or 0, and each nullable
 * field is preceded by a presence flag.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.io.Serializable

class CompanyOptions(
    @b("gross_budget_taxation")
    var grossBudgetTaxation: Boolean,
    @b("banner_image_url")
    var bannerImageUrl: String?,
    @b("last_monthly_order_day")
    var lastMonthlyOrderDay: String?,
    @b("legislated_gross_calculation")
    var legislatedGrossCalculation: Boolean,
    @b("budget_telework_transfer_to_general")
    var budgetTeleworkTransfer: Boolean,
    @b("cam_budget_taxation")
    var camBudgetTaxation: Boolean,
    @b("cash_out_last_order_day")
    var cashOutLastOrderDay: Int?,
    @b("non_legislated_net_taxes_calculate")

    var calculateNonLegislatedNetTaxes: Boolean?

):Parcelable,Serializable {
    /**
     * The write order here is the contract with createFromParcel, so a new field must go into the
     * same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (grossBudgetTaxation) 1 else 0)
        parcel.writeString(bannerImageUrl)
        parcel.writeString(lastMonthlyOrderDay)
        parcel.writeInt(if (legislatedGrossCalculation) 1 else 0)
        parcel.writeInt(if (budgetTeleworkTransfer) 1 else 0)
        parcel.writeInt(if (camBudgetTaxation) 1 else 0)
        // A nullable Int is written as a flag and then the value: null becomes a single 0, and 15
        // becomes 1 followed by 15.
        if (cashOutLastOrderDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            parcel.writeInt(cashOutLastOrderDay!!)
        }
        // A nullable Boolean takes one or two ints: null is written as 0, true as 1 then 1, and
        // false as 1 then 0.
        if (calculateNonLegislatedNetTaxes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (calculateNonLegislatedNetTaxes!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<CompanyOptions> {
        override fun createFromParcel(parcel: Parcel): CompanyOptions {
            // Any nonzero int reads back as true, although the writer only ever emits 1 or 0.
            val grossBudgetTaxation = parcel.readInt() != 0
            val bannerImageUrl = parcel.readString()
            val lastMonthlyOrderDay = parcel.readString()
            val legislatedGrossCalculation = parcel.readInt() != 0
            val budgetTeleworkTransfer = parcel.readInt() != 0
            val camBudgetTaxation = parcel.readInt()!= 0
            // The flag int is read first, and the day is read from the next int only when that
            // flag is nonzero.
            val cashOutLastOrderDay = if (parcel.readInt() == 0) null else parcel.readInt()
            val calculateNonLegislatedNetTaxes = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return CompanyOptions(
                grossBudgetTaxation, bannerImageUrl, lastMonthlyOrderDay, legislatedGrossCalculation,
                budgetTeleworkTransfer,camBudgetTaxation, cashOutLastOrderDay, calculateNonLegislatedNetTaxes
            )
        }

        override fun newArray(size: Int): Array<CompanyOptions?> {
            return arrayOfNulls(size)
        }
    }
}
