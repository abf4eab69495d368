package app.config3

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

data class LegalConfig(
    @field:b("terms")
    val terms: String?,
    @field:b("gdpr")
    val gdpr: String?,
    @field:b("terms_pago")
    val termsPago: String?,
    @field:b("gdpr_pago")
    val gdprPago: String?,
    @field:b("cookies")
    val cookiesPolicy: String?
) : Serializable {
    /**
     * The label is fixed text rather than the class name, so renaming the class leaves this output
     * unchanged.
     */
    override fun toString(): String {
        return "GaldeNorAppConfigsLegal(terms=$terms, gdpr=$gdpr, termsPago=$termsPago, gdprPago=$gdprPago, cookiesPolicy=$cookiesPolicy)"
    }
}
