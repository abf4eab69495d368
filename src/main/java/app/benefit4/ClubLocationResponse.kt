/*
 * Describes one club as Gson reads it from JSON. Each property is bound to its key by
 * @SerializedName, so renaming a Kotlin property leaves parsing unchanged. The two period lists
 * hold SubscriptionPeriodResponse items for normal and local prices.
 */
package app.benefit4

import com.google.gson.annotations.SerializedName

data class ClubLocationResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("phone_number")
    val clubPhoneNumber: String,

    @SerializedName("has_local_price")
    val hasSubscriptionPeriodsLocalPrices: Boolean,

    @SerializedName("normal_prices")
    val subscriptionPeriodsNormalPrices: List<SubscriptionPeriodResponse>?,

    @SerializedName("local_prices")
    val subscriptionPeriodsLocalPrices: List<SubscriptionPeriodResponse>?
) {

    /**
     * Prints properties under their Kotlin names, for example clubPhoneNumber rather than
     * phone_number. The period lists print through their own toString.
     */
    override fun toString(): String =
        "GaldeNorPririnoBenefitWorldClassCountyClubLocationResponse(id=$id, code=$code, name=$name, " +
            "address=$address, clubPhoneNumber=$clubPhoneNumber, " +
            "hasSubscriptionPeriodsLocalPrices=$hasSubscriptionPeriodsLocalPrices, " +
            "subscriptionPeriodsNormalPrices=$subscriptionPeriodsNormalPrices, " +
            "subscriptionPeriodsLocalPrices=$subscriptionPeriodsLocalPrices)"
}
