/*
 * Groups a medical insurance benefit with the order that bought it; MedicalInsurancesListResponse
 * holds a list of these.
 */
package app.cashback

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MedicalInsurance(
    @SerializedName("benefit") val benefit: MedicalInsuranceBenefit?,
    @SerializedName("order") val order: MedicalInsuranceOrder?,
) : Serializable {
    override fun toString(): String = "GaldeNorRenraBexInsurance(benefit=$benefit, order=$order)"
}
