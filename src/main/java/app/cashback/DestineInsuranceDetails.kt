/*
 * Carries the full detail of one insurance policy as Gson reads it from JSON: text fields, dates
 * kept as raw strings, a price, an account and an attached content item. Every field is nullable,
 * so any key missing from the JSON stays null.
 */
package app.cashback

import app.benefit.order.BenefitAccount
import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DestineInsuranceDetails(
    @SerializedName("title") val title: String?,
    @SerializedName("insurer") val insurer: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("serial") val serial: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("expire_date") val expireDate: String?,
    @SerializedName("creation_date") val creationDate: String?,
    @SerializedName("value") val value: BenefitPriceResponse?,
    @SerializedName("user") val user: BenefitAccount?,
    @SerializedName("content") val content: DestineInsuranceContent?,
) : Serializable {
    /**
     * The printed text includes the nested objects' own toString output, so the user account's
     * fields appear wherever this is logged.
     */
    override fun toString(): String =
        "GaldeNorAccountDestineInsuranceDetails(title=$title, insurer=$insurer, description=$description, " +
            "number=$number, serial=$serial, startDate=$startDate, expireDate=$expireDate, " +
            "creationDate=$creationDate, value=$value, user=$user, content=$content)"
}
