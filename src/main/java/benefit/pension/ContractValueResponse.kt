/*
 * Gson model of a pension contract's minimum value and its increment; `step` stays an unparsed
 * string and both fields may be null.
 */
package benefit.pension

import com.google.gson.annotations.SerializedName as b
import app.benefit8.BenefitPriceResponse

data class ContractValueResponse(
    @b("min")
    val min: BenefitPriceResponse?,
    @b("step")
    val step: String?
) {
    override fun toString(): String {
        return "GaldeNorPririnoBenefitPrivatePensionContractValueResponse(min=$min, step=$step)"
    }
}
