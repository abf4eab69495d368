package app.config3

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

data class SocialConfig(
    @field:b("facebook")
    val facebook: String?,
    @field:b("googleplus")
    val googlePlus: String?,
    @field:b("linkedin")
    val linkedin: String?,
    @field:b("youtube")
    val youtube: String?
) : Serializable {
    /**
     * Prints googlePlus under the lowercase label googleplus; the other labels match their
     * property names.
     */
    override fun toString(): String {
        return "GaldeNorAppConfigsSocial(facebook=$facebook, googleplus=$googlePlus, linkedin=$linkedin, youtube=$youtube)"
    }
}
