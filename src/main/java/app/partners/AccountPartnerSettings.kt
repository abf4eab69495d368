package app.partners

import com.google.gson.annotations.SerializedName as b
import app.listeners3.GaldeNorAccountNotificationsSettings
import java.io.Serializable

/**
 * Only name and signed are var, so they can change after construction. Every field may be null.
 */
data class AccountPartnerSettings(
    @b("id")
    val id: String?,
    @b("title")
    val title: String?,
    @b("name")
    var name: String?,
    @b("image")
    val image: String?,
    @b("info")
    val info: String?,
    @b("signed")
    var signed: Boolean?,
    @b("notifications")
    val notifications: List<GaldeNorAccountNotificationsSettings>?,
    @b("documents")
    val documents: List<AccountPartnerDocument>?
): Serializable {
    /**
     * Output labels notifications as notificationChannels.
     */
    override fun toString(): String {
        return "GaldeNorAccountPartnerSettings(id=$id, title=$title, name=$name, image=$image, info=$info, signed=$signed, notificationChannels=$notifications, documents=$documents)"
    }
}
