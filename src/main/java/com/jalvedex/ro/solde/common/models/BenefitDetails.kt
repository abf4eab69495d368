package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The benefit a voucher or an employee's benefit belongs to: its crm code and subtype, whether it
 * takes fixed values, and the company's configuration for it.
 */
data class BenefitDetails(
    @b("crm_code") val crmCode: String?,
    @b("sub_type") val subType: String?,
    @b("fixed_value") val fixedValue: Boolean?,
    @b("company_config") val companyConfig: CompanyConfigModel?
) : Parcelable, Serializable {

    fun isPensie(): Boolean = FlexibleBenefitSubtype.PENSIE.value == subType

    fun isMedicalInsurance(): Boolean = FlexibleBenefitSubtype.MEDICAL_INSURANCE.value == subType

    /**
     * The budget a benefit draws from; value is the server's budget type.
     */
    enum class BudgetConsumptionTypes(val value: String) {
        GENERAL("general"),
        TELEWORK("telework")
    }

    override fun describeContents(): Int = 0

    // Strings go as they are; fixedValue and companyConfig carry a 0/1 presence flag first.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crmCode)
        parcel.writeString(subType)
        if (fixedValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (fixedValue) 1 else 0)
        }
        if (companyConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            companyConfig.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitDetails> {
            override fun createFromParcel(parcel: Parcel) = BenefitDetails(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CompanyConfigModel.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<BenefitDetails>(size)
        }
    }
}
