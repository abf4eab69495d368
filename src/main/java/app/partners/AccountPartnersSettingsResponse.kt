/*
 * Wraps the partners JSON array into a list of AccountPartnerSettings, one entry per partner.
 */
package app.partners

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountPartnersSettingsResponse(
    @SerializedName("partners")
    val partners: List<AccountPartnerSettings>
): Serializable {
    override fun toString(): String {
        return "GaldeNorAccountPartnersSettingsResponse(partners=$partners)"
    }
}
