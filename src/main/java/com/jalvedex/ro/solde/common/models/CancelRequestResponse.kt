/*
 * Maps a cancel-request reply, read by Gson through the SerializedName alias `b`, into a status
 * string and a nested budgets object that holds a month and year. The same objects can also be
 * passed between Android components through hand-written Parcelable code, and they implement
 * Serializable as well. Writing cascades outward in: the outer object writes its budgets and then
 * its status, and the budgets write their amounts and then delegate to the month-year object. Each
 * Creator reads in exactly that order, so any field added or reordered must change both the
 * writeToParcel and createFromParcel sides together.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CancelRequestResponse(

    @b("budgets")
    val budgets: RequestCancelBudgets,
    @b("status")
    val status: String = "",
) : Parcelable, Serializable {

    data class RequestCancelBudgets(
        @b("available")
        val available: Double?,
        @b("budget_expiration_date")
        val budgetExpirationDate: String?,
        @b("allocated")
        val allocated: Double?,
        @b("allocated_taxes")
        val allocatedTaxes: Double?,
        @b("total_value_cam")
        val totalValueCam: Double?,
        @b("cart_allocated_budget")
        val cartAllocatedBudget: Double?,
        @b("cart_allocated_taxes")
        val cartAllocatedTaxes: Double?,
        @b("cart_allocated_cam")
        val cartAllocatedCam: Double?,
        @b("allocation_month_year")
        val allocationMonthYear: AllocationMonthYear,
    ) : Parcelable, Serializable {

        data class AllocationMonthYear(
            @b("month")
            val month: Int,
            @b("year")
            val year: Int,
        ) : Parcelable, Serializable {
            /**
             * Zero means the parcel carries no special objects such as file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Month goes first and year second, which is the order the Creator below reads them
             * back.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(month)
                dest.writeInt(year)
            }

            class Creator : Parcelable.Creator<AllocationMonthYear> {
                override fun createFromParcel(parcel: Parcel) = AllocationMonthYear(
                    parcel.readInt(),
                    parcel.readInt(),
                )

                override fun newArray(size: Int) = arrayOfNulls<AllocationMonthYear>(size)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<AllocationMonthYear> = Creator()
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each nullable Double is preceded by a marker: 0 for null, 1 for a present value
            dest.apply {
                if (available == null) this.writeInt(0) else { this.writeInt(1); this.writeDouble(available) }
                // The date string needs no marker because writeString stores null by itself and
                // readString restores it.
                dest.writeString(budgetExpirationDate)
                if (allocated == null) this.writeInt(0) else { this.writeInt(1); this.writeDouble(allocated) }
                if (allocatedTaxes == null) this.writeInt(0) else { this.writeInt(1); this.writeDouble(allocatedTaxes) }
                if (totalValueCam == null) this.writeInt(0) else { this.writeInt(1); this.writeDouble(totalValueCam) }
                if (cartAllocatedBudget == null) this.writeInt(0) else { this.writeInt(1); this.writeDouble(cartAllocatedBudget) }
                if (cartAllocatedTaxes == null) this.writeInt(0) else { this.writeInt(1); this.writeDouble(cartAllocatedTaxes) }
                if (cartAllocatedCam == null) this.writeInt(0) else { this.writeInt(1); this.writeDouble(cartAllocatedCam) }
            }
            // The month and year come last, after every amount, matching the last argument read in
            // Creator.createFromParcel.
            allocationMonthYear.writeToParcel(dest, flags)
        }

        class Creator : Parcelable.Creator<RequestCancelBudgets> {
            /**
             * A marker of 0 yields null and any other int reads the next double; for example,
             * available null and allocated 5.0 are written as 0, date, 1, 5.0 and read back the
             * same way.
             */
            override fun createFromParcel(parcel: Parcel) = RequestCancelBudgets(
                available = if (parcel.readInt() == 0) null else parcel.readDouble(),
                budgetExpirationDate = parcel.readString(),
                allocated = if (parcel.readInt() == 0) null else parcel.readDouble(),
                allocatedTaxes = if (parcel.readInt() == 0) null else parcel.readDouble(),
                totalValueCam = if (parcel.readInt() == 0) null else parcel.readDouble(),
                cartAllocatedBudget = if (parcel.readInt() == 0) null else parcel.readDouble(),
                cartAllocatedTaxes = if (parcel.readInt() == 0) null else parcel.readDouble(),
                cartAllocatedCam = if (parcel.readInt() == 0) null else parcel.readDouble(),
                allocationMonthYear = AllocationMonthYear.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<RequestCancelBudgets>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RequestCancelBudgets> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The budgets block goes first so that status sits after it, where Creator.createFromParcel
     * reads it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        budgets.writeToParcel(dest, flags)
        dest.apply {
            writeString(status)
        }

    }

    class Creator : Parcelable.Creator<CancelRequestResponse> {
        /**
         * The status is declared non-null and is always written as a String, so the non-null
         * assertion only fails if the parcel is read out of step.
         */
        override fun createFromParcel(parcel: Parcel) = CancelRequestResponse(
            budgets = RequestCancelBudgets.CREATOR.createFromParcel(parcel),
            status = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<CancelRequestResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelRequestResponse> = Creator()
    }
}
