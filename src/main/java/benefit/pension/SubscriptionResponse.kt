/*
 * Gson model of a user's pension subscription. Contribution type, recurring company and personal
 * amounts and contract number all arrive as nullable strings, so any parsing is left to callers.
 * `toString` prints every field.
 */
package benefit.pension

import com.google.gson.annotations.SerializedName as b

data class SubscriptionResponse(
    @b("contribution_type")
    val contributionType: String?,
    @b("recurring_company_value")
    val recurringCompanyValue: String?,
    @b("recurring_personal_value")
    val recurringPersonalValue: String?,
    @b("contract_number")
    val contractNumber: String?
) {
    override fun toString(): String {
        return "GaldeNorPririnoBenefitPrivatePensionSubscriptionResponse(contributionType=$contributionType, recurringCompanyValue=$recurringCompanyValue, recurringPersonalValue=$recurringPersonalValue, contractNumber=$contractNumber)"
    }
}
