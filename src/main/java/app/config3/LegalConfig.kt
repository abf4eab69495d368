/*
 * Carries five nullable legal settings read by Gson. The JSON keys terms_pago, gdpr_pago and
 * cookies fill properties with other names: termsPago, gdprPago and cookiesPolicy.
 */
package app.config3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LegalConfig(
    @field:SerializedName("terms")
    val terms: String?,
    @field:SerializedName("gdpr")
    val gdpr: String?,
    @field:SerializedName("terms_pago")
    val termsPago: String?,
    @field:SerializedName("gdpr_pago")
    val gdprPago: String?,
    @field:SerializedName("cookies")
    val cookiesPolicy: String?
) : Serializable {
    /**
     * Labels the cookies value cookiesPolicy, as its property is named.
     */
    override fun toString(): String {
        return "GaldeNorAppConfigsLegal(terms=$terms, gdpr=$gdpr, termsPago=$termsPago, gdprPago=$gdprPago, cookiesPolicy=$cookiesPolicy)"
    }
}
