/*
 * Gson model of which pension contribution sources are offered; the JSON key "employer" fills
 * `company`, and absent keys stay null.
 */
package benefit.pension

import com.google.gson.annotations.SerializedName as b

data class AvailableOptionsResponse(
    @b("employer")
    val company: Boolean?,
    @b("personal")
    val personal: Boolean?,
    @b("mixt")
    val mixt: Boolean?
) {
    override fun toString(): String {
        return "GaldeNorPririnoBenefitPrivatePensionAvailableOptionsResponse(company=$company, personal=$personal, mixt=$mixt)"
    }
}
