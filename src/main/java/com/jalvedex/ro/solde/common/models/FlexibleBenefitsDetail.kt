/*
 * Holds one employee's enrolment in a flexible benefit: card, top-up, ticket, contribution and
 * contract data mapped from JSON through Gson, plus the nested BenefitDetails record. It is
 * parcelled by hand. writeToParcel and the CREATOR must agree on field order, and every nullable
 * number or boolean is preceded by a 0/1 presence flag. Classification checks compare benefitId
 * against UpBenefitsType ids, or read the nested benefit's crmCode and company configuration, so
 * they return false when benefit or benefitId is null. Several private fields are exposed only
 * through getters.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * hasCard is an Int, while hasRequestedCard and enableAutoTopup are Booleans. In a parcel all
 * three travel as ints after their presence flag.
 */
class FlexibleBenefitsDetail(
    @b("id") val id: Int?,
    @b("company_employee_id") val companyEmployeeId: Int?,
    @b("benefit_id") val benefitId: Int?,
    @b("has_card") val hasCard: Int?,
    @b("has_requested_card") val hasRequestedCard: Boolean?,
    @b("enable_auto_topup") val enableAutoTopup: Boolean?,
    @b("auto_number_of_tickets") val autoNumberTickets: Int?,
    @b("ticket_value") val ticketValue: Double?,
    @b("employee_data") val employeeData: EmployeeData?,
    @b("contract_number") val contractNumber: String?,
    @b("recurring_company_value") private val recurringCompanyValue: Double?,
    @b("recurring_personal_value") private val recurringPersonalValue: Double?,
    @b("contribution_type") private val contributionType: String?,
    @b("contract_numbers") private val contractNumbers: ContractNumbersData?,
    @b("ticket_value_updated_at") private val ticketValueUpdatedAt: String?,
    @b("benefit") val benefit: BenefitDetails?
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleBenefitsDetail> =
            object : Parcelable.Creator<FlexibleBenefitsDetail> {
                // Each "readInt() == 0" reads a presence flag, and only a non-zero flag lets the
                // next read consume the value. Kotlin evaluates the arguments left to right, so
                // the reads follow writeToParcel's order. Booleans come back as value != 0: flag 1
                // then 0 gives false, and flag 0 alone gives null.
                override fun createFromParcel(parcel: Parcel): FlexibleBenefitsDetail {
                    return FlexibleBenefitsDetail(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else EmployeeData.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ContractNumbersData.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else BenefitDetails.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<FlexibleBenefitsDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns the raw contribution_type string. getCurrentContributionType turns the same string
     * into a ContributionType.Type.
     */
    val currentContributionType: String?
        get() = contributionType

    /**
     * Returns the contribution type of the current benefit if available,
     * null otherwise.
     */
    fun getCurrentContributionType(): ContributionType.Type? {
        // Compares the raw string with each of the three constants' values in turn. A null or
        // unrecognised string gives null.
        return when {
            contributionType == ContributionType.Type.EMPLOYER.value -> ContributionType.Type.EMPLOYER
            contributionType == ContributionType.Type.PERSONAL.value -> ContributionType.Type.PERSONAL
            contributionType == ContributionType.Type.MIXT.value -> ContributionType.Type.MIXT
            else -> null
        }
    }

    /**
     * Returns the contract numbers data.
     */
    fun getContractNumbersData(): ContractNumbersData? {
        return contractNumbers
    }

    val currentRecurringCompanyValue: Double?
        get() {
            return recurringCompanyValue
        }

    val currentRecurringPersonalValue: Double?
        get() {
            return recurringPersonalValue
        }

    val hasDeleteAndChangeButton: Boolean
        get() {
            // True only when the nested benefit is a pension or medical insurance benefit and
            // enableAutoTopup is true. Any other benefit, a null benefit or a null flag gives
            // false.
            return if (benefit?.isPensie() == true || benefit?.isMedicalInsurance() == true) {
                enableAutoTopup == true
            } else {
                false
            }
        }

    val isCashOut: Boolean
        get() = CrmCodeType.crmCashOut.value == benefit?.crmCode

    /**
     * Tells if this is an UP benefit other than UP DEJUN.
     */
    val isNotUpDejun: Boolean
        get() = isUpBenefit() && !isUpDejun

    fun isPago(): Boolean {
        return CrmCodeType.crmPago.value == benefit?.crmCode
    }

    val isPensie: Boolean
        get() = benefit?.isPensie() == true

    fun isTransport24Pay(): Boolean {
        return CrmCodeType.crmTransport24Pay.value == benefit?.crmCode
    }

    fun isUpBenefit(): Boolean {
        // Checks benefitId, not id, against the UpBenefitsType ids. A null benefitId matches none
        // and gives false.
        return UpBenefitsType.values().map { it.id }.toList().contains(benefitId)
    }

    val isUpCadou: Boolean
        get() = UpBenefitsType.upCadou.id == benefitId

    val isUpCultura: Boolean
        get() = UpBenefitsType.upCultura.id == benefitId

    val isUpDejun: Boolean
        get() = UpBenefitsType.upDejun.id == benefitId

    /** Tells if the UP DEJUN benefit is configured with a set number of tickets.
     * @return `true` when setting the number of tickets is enabled.
     */
    fun isUpDejunDays(): Boolean {
        // Both conditions must hold. A missing benefit, companyConfig, configuration or
        // topUpSetTicketNr makes the ?. chain yield null, which is not equal to true.
        return isUpDejun && (benefit?.companyConfig?.configuration?.topUpSetTicketNr?.enable == true)
    }

    val isUpVacation: Boolean
        get() = UpBenefitsType.upVacanta.id == benefitId

    fun isUpVacationOrCadouOrCultura(): Boolean {
        return isUpVacation || isUpCadou || isUpCultura
    }

    /**
     * Checks if the UP DEJUN is configured with fixed values or with ticketNr.
     * @return true if it is configured as fixed value or with Ticket NR.
     */
    fun isUpdejunAndFixedValues(): Boolean {
        // True for UP DEJUN when any one of three flags is true: benefit.fixedValue,
        // topUpFixedValues.enable or topUpSetTicketNr.enable. Every case where isUpDejunDays is
        // true is therefore true here as well; for example, with only the ticket-number flag
        // enabled, both return true.
        return isUpDejun && (benefit?.fixedValue == true ||
                benefit?.companyConfig?.configuration?.topUpFixedValues?.enable == true ||
                benefit?.companyConfig?.configuration?.topUpSetTicketNr?.enable == true)
    }

    fun isWorldClass(): Boolean {
        return CrmCodeType.crmWorldClass.value == benefit?.crmCode
    }

    /**
     * Returns the ticketValueUpdatedAt value.
     *
     * @return the last update of the ticket value
     */
    fun getTicketValueUpdateAt(): String? {
        return ticketValueUpdatedAt
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the order createFromParcel reads. Each nullable Int, Double or Boolean becomes a
     * lone 0 flag, or a 1 flag followed by the value, with Booleans written as 1 or 0. For
     * example, enableAutoTopup = false is written as 1 then 0. Nested Parcelables use the same 0/1
     * prefix before their own data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (companyEmployeeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyEmployeeId)
        }
        if (benefitId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(benefitId)
        }
        if (hasCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hasCard)
        }
        if (hasRequestedCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasRequestedCard) 1 else 0)
        }
        if (enableAutoTopup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableAutoTopup) 1 else 0)
        }
        if (autoNumberTickets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoNumberTickets)
        }
        if (ticketValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ticketValue)
        }
        if (employeeData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            employeeData.writeToParcel(parcel, flags)
        }
        // contractNumber, contributionType and ticketValueUpdatedAt are written without a presence
        // flag, because Parcel.writeString records null itself.
        parcel.writeString(contractNumber)
        if (recurringCompanyValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(recurringCompanyValue)
        }
        if (recurringPersonalValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(recurringPersonalValue)
        }
        parcel.writeString(contributionType)
        if (contractNumbers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contractNumbers!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(ticketValueUpdatedAt)
        // The nested BenefitDetails is written last, so createFromParcel must read it after every
        // other field.
        if (benefit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            benefit.writeToParcel(parcel, flags)
        }
    }
}
