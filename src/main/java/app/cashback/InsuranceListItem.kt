/*
 * Summarizes one insurance policy for a list row: its id, title, number, three dates as raw
 * strings and a status, read from JSON by Gson.
 */
package app.cashback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InsuranceListItem(
    @SerializedName("policy_id") val policyId: String,
    @SerializedName("title") val title: String?,
    @SerializedName("policy_number") val policyNumber: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("creation_date") val creationDate: String?,
    @SerializedName("expire_date") val expireDate: String?,
    @SerializedName("status") val status: String?
) : Serializable {
    override fun toString(): String =
        "GaldeNorAccountDestineInsuranceListItem(id=$policyId, title=$title, policyNumber=$policyNumber, " +
            "startDate=$startDate, creationDate=$creationDate, expireDate=$expireDate, status=$status)"
}
