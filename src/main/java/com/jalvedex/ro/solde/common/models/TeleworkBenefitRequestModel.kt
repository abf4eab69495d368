/*
 * Carries a telework benefit request as Gson-mapped fields, with an optional nested block of extra
 * person and cost details; it is parcelable for passing between Android components and
 * Serializable for Java serialization.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class TeleworkBenefitRequestModel(
    @b("value") val value: Double,
    @b("benefit_id") val benefitId: Int,
    @b("child_benefit_id") val childBenefitId: Int?,
    @b("event_id") val eventId: Int?,
    @b("ticket_count") val ticketCount: Int,
    @b("ticket_value") val ticketValue: Double,
    @b("extra") val extra: ExtraTeleworkRequestModel?
) : Parcelable, Serializable {
    /**
     * Every field here is nullable, so any of them can be left unset.
     */
    @Parcelize
    class ExtraTeleworkRequestModel(
        @b("first_name") val firstName: String?,
        @b("last_name") val lastName: String?,
        @b("email") val email: String?,
        @b("value") val value: Double?,
        @b("platform_tax") val platformTax: Double?,
        @b("budget_consumption_type") val budgetConsumptionType: String?
    ) : Parcelable, Serializable
}
