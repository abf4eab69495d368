/*
 * Holds the employee options response as Gson reads it, using the JSON keys given through the
 * aliased SerializedName annotation, and lets it pass between Android components as a Parcelable.
 * The outer model carries optional budgets and company options, and the nested budgets class holds
 * several amounts, an expiration date string and an allocation month-year object. Parcelling goes
 * field by field in declaration order, and each nullable number or nested object is preceded by an
 * int flag, 0 for absent and 1 for present. Each Parcel constructor must read in exactly the order
 * its writeToParcel writes, or every later field is read from the wrong position.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class EmployeeOptionsResponseModel(
    @field:b("budgets")
    var budgets: EmployeeBudgets?,
    @field:b("company_options")
    var companyOptions: CompanyOptions?
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmployeeOptionsResponseModel> {
            override fun createFromParcel(parcel: Parcel): EmployeeOptionsResponseModel {
                return EmployeeOptionsResponseModel(parcel)
            }

            override fun newArray(size: Int): Array<EmployeeOptionsResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    class EmployeeBudgets(
        @field:b("available")
        var available: Double?,
        @field:b("budget_expiration_date")
        var budgetExpirationDate: String?,
        @field:b("allocated")
        var allocated: Double?,
        @field:b("allocated_taxes")
        var allocatedTaxes: Double?,
        @field:b("total_value_cam")
        var totalValueCam: Double?,
        @field:b("cart_allocated_budget")
        var cartAllocatedBudget: Double?,
        @field:b("cart_allocated_taxes")
        var cartAllocatedTaxes: Double?,
        @field:b("cart_allocated_cam")
        var cartAllocatedCam: Double?,
        @field:b("allocation_month_year")
        var allocationMonthYear: CancelRequestResponse.RequestCancelBudgets.AllocationMonthYear?
    ) : Serializable, Parcelable {

        /**
         * Reads back what writeToParcel wrote: for each Double a flag, then the value only when
         * the flag is nonzero, and the expiration date as a plain string with no flag. Example:
         * available 12.5, no expiration date and allocated null are stored as 1, 12.5, a null
         * string, 0, and read back into the same three values.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() != 0) CancelRequestResponse.RequestCancelBudgets.AllocationMonthYear.CREATOR.createFromParcel(
                parcel
            ) else null
        )

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (available == null) {
                dest?.writeInt(0)
            } else {
                dest?.writeInt(1)
                dest?.writeDouble(available!!)
            }
            // No presence flag is needed here, because writeString records null itself and
            // readString returns it.
            dest?.writeString(budgetExpirationDate)
            if (allocated == null) {
                dest?.writeInt(0)
            } else {
                dest?.writeInt(1)
                dest?.writeDouble(allocated!!)
            }
            if (allocatedTaxes == null) {
                dest?.writeInt(0)
            } else {
                dest?.writeInt(1)
                dest?.writeDouble(allocatedTaxes!!)
            }
            if (totalValueCam == null) {
                dest?.writeInt(0)
            } else {
                dest?.writeInt(1)
                dest?.writeDouble(totalValueCam!!)
            }
            if (cartAllocatedBudget == null) {
                dest?.writeInt(0)
            } else {
                dest?.writeInt(1)
                dest?.writeDouble(cartAllocatedBudget!!)
            }
            if (cartAllocatedTaxes == null) {
                dest?.writeInt(0)
            } else {
                dest?.writeInt(1)
                dest?.writeDouble(cartAllocatedTaxes!!)
            }
            if (cartAllocatedCam == null) {
                dest?.writeInt(0)
            } else {
                dest?.writeInt(1)
                dest?.writeDouble(cartAllocatedCam!!)
            }
            // The nested object appends its own fields right after the flag, so its bytes sit
            // between this flag and anything written after this budgets block.
            if (allocationMonthYear == null) {
                dest?.writeInt(0)
            } else {
                dest?.writeInt(1)
                allocationMonthYear!!.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EmployeeBudgets> {
                override fun createFromParcel(parcel: Parcel): EmployeeOptionsResponseModel.EmployeeBudgets =
                    EmployeeOptionsResponseModel.EmployeeBudgets(parcel)

                override fun newArray(size: Int): Array<EmployeeBudgets?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Budgets are rebuilt through the nested class's Parcel constructor directly, while company
     * options go through CompanyOptions.CREATOR, and each is read only after a nonzero flag,
     * mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else EmployeeOptionsResponseModel.EmployeeBudgets(parcel),
        if (parcel.readInt() != 0) CompanyOptions.CREATOR.createFromParcel(parcel) else null
    )
    

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes budgets, then company options, each behind a 0/1 flag; because the budgets block has
     * variable length, the second flag's position depends on which budget fields were present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (budgets == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            budgets!!.writeToParcel(dest, flags)
        }
        if (companyOptions == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            companyOptions!!.writeToParcel(dest!!, flags)
        }
    }
}
