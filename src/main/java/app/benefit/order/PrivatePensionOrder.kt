/*
 * Describes a pension benefit order: a contribution type, recurring company and personal values as
 * text, a contract number and an auto top-up flag, each bound to a snake_case JSON key. Unlike
 * most orders here it has no ticket value, yet it still carries the fixed ticket count of "1".
 * equals and hashCode both walk the fields in the same order, benefitId, then ticketCount, then
 * the remaining constructor fields, so a change to one should be mirrored in the other.
 */
package app.benefit.order

import java.io.Serializable

class PrivatePensionOrder(
    @com.google.gson.annotations.SerializedName("benefit_id") private val benefitId: String,
    @com.google.gson.annotations.SerializedName("contribution_type") private val contributionType: String,
    @com.google.gson.annotations.SerializedName("recurring_company_value") private val recurringCompanyValue: String,
    @com.google.gson.annotations.SerializedName("recurring_personal_value") private val recurringPersonalValue: String,
    @com.google.gson.annotations.SerializedName("contract_number") private val contractNumber: String,
    @com.google.gson.annotations.SerializedName("enable_auto_top_up") private val enableAutoTopUp: Boolean

) : Serializable {

    /**
     * Initialized here, not passed in; every constructed instance holds "1", so this field never
     * tells two constructed orders apart.
     */
    @com.google.gson.annotations.SerializedName("ticket_count")
    private val ticketCount: String = "1"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivatePensionOrder) return false

        if (this.benefitId != other.benefitId) return false
        if (this.ticketCount != other.ticketCount) return false
        if (this.contributionType != other.contributionType) return false
        if (this.recurringCompanyValue != other.recurringCompanyValue) return false
        if (this.recurringPersonalValue != other.recurringPersonalValue) return false
        if (this.contractNumber != other.contractNumber) return false
        if (this.enableAutoTopUp != other.enableAutoTopUp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = benefitId.hashCode()
        result = 31 * result + ticketCount.hashCode()
        result = 31 * result + contributionType.hashCode()
        result = 31 * result + recurringCompanyValue.hashCode()
        result = 31 * result + recurringPersonalValue.hashCode()
        result = 31 * result + contractNumber.hashCode()
        // Boolean hashes are 1231 for true and 1237 for false, so two orders that differ only in
        // enableAutoTopUp differ by 6 in this last step.
        result = 31 * result + enableAutoTopUp.hashCode()
        return result
    }

    override fun toString(): String {
        val benefitId = this.benefitId
        val ticketCount = this.ticketCount
        val contributionType = this.contributionType
        val recurringCompanyValue = this.recurringCompanyValue
        val recurringPersonalValue = this.recurringPersonalValue
        val contractNumber = this.contractNumber
        val enableAutoTopUp = this.enableAutoTopUp
        return "GaldeNorPririnoBenefitOrderPrivatePension(" +
                "benefitId=$benefitId, ticketCount=$ticketCount, " +
                "contributionType=$contributionType, recurringCompanyValue=$recurringCompanyValue, " +
                "recurringPersonalValue=$recurringPersonalValue, contractNumber=$contractNumber, " +
                "enableAutoTopUp=$enableAutoTopUp" +
                ")"
    }
}
