package app.config3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The app configuration of one country and language, fetched per language code and kept in
 * SessionRegistry: the legal, support, consumer-protection and DSA links, the social pages and the
 * remote maintenance switch.
 */
data class AppConfig2(
    @SerializedName("legal") val legal: LegalConfig? = null,
    @SerializedName("support") val support: SupportConfig? = null,
    @SerializedName("consumer") val consumer: ConsumerConfig? = null,
    @SerializedName("dsa") val dsa: DsaConfig? = null,
    @SerializedName("socials") val socials: SocialConfig? = null,
    @SerializedName("remote_maintenance") val remoteMaintenanceConfig: RemoteMaintenanceConfig? = null,
    @SerializedName("errors") val errors: Map<String, String>? = null,
    @SerializedName("feedback") val feedback: String? = null
) : Serializable {
    /** The address the order feedback sheet's e-mail step writes to, when the country has one. */
    fun getFeedbackEmail(): String? = feedback

    /**
     * The configured text for a server error code (ErrorResource shows it in place of the server's
     * description), or null when the code has none.
     */
    fun getMessage(errorCode: String): String? = errors?.get(errorCode)
}
