/*
 * Holds four nullable social link strings parsed by Gson.
 */
package app.config3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The all-lowercase JSON key googleplus fills googlePlus, while the other three keys match their
 * property names exactly.
 */
data class SocialConfig(
    @field:SerializedName("facebook")
    val facebook: String?,
    @field:SerializedName("googleplus")
    val googlePlus: String?,
    @field:SerializedName("linkedin")
    val linkedin: String?,
    @field:SerializedName("youtube")
    val youtube: String?
) : Serializable {
    /**
     * Labels googlePlus with its JSON key spelling, googleplus.
     */
    override fun toString(): String {
        return "GaldeNorAppConfigsSocial(facebook=$facebook, googleplus=$googlePlus, linkedin=$linkedin, youtube=$youtube)"
    }
}
