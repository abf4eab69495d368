/*
 * Holds one partner's settings from JSON: identity, display fields, a signed flag, notification
 * settings and document links.
 */
package app.partners

import com.google.gson.annotations.SerializedName
import app.listeners3.GaldeNorAccountNotificationsSettings
import java.io.Serializable

/**
 * name and signed are var, so they can be changed in place; the generated equals and hashCode
 * include them, so such a change alters equality.
 */
data class AccountPartnerSettings(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("signed")
    var signed: Boolean?,
    @SerializedName("notifications")
    val notifications: List<GaldeNorAccountNotificationsSettings>?,
    @SerializedName("documents")
    val documents: List<AccountPartnerDocument>?
): Serializable {
    override fun toString(): String {
        return "GaldeNorAccountPartnerSettings(id=$id, title=$title, name=$name, image=$image, info=$info, signed=$signed, notificationChannels=$notifications, documents=$documents)"
    }
}
