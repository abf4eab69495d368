/*
 * Records the purchase side of a medical insurance: the price paid, the contract number and the
 * purchase time as a raw string.
 */
package app.cashback

import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MedicalInsuranceOrder(
    @SerializedName("value") val value: BenefitPriceResponse?,
    @SerializedName("contract_number") val contractNumber: String?,
    @SerializedName("bought_at") val boughtAt: String?,
) : Serializable {
    override fun toString(): String =
        "GaldeNorRenraBexInsuranceOrder(value=$value, contractNumber=$contractNumber, boughtAt=$boughtAt)"
}
