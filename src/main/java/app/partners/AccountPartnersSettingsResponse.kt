package app.partners

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * Only partners is declared non-null. Each entry's fields are nullable.
 */
data class AccountPartnersSettingsResponse(
    @b("partners")
    val partners: List<AccountPartnerSettings>
): Serializable {
    override fun toString(): String {
        return "GaldeNorAccountPartnersSettingsResponse(partners=$partners)"
    }
}
