package app.config3

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * enabled and dismiss are Boolean?, so null is a third state separate from false; test with ==
 * true.
 */
data class MaintenanceConfig(
    @field:b("enabled")
    val enabled: Boolean?,
    @field:b("title")
    val title: String?,
    @field:b("description")
    val description: String?,
    @field:b("action_title")
    val actionTitle: String?,
    @field:b("action_url")
    val actionUrl: String?,
    @field:b("dismiss")
    val dismiss: Boolean?
) : Serializable {
    override fun toString(): String {
        return "GaldeNorAppConfigsMaintenance(enabled=$enabled, title=$title, description=$description, actionTitle=$actionTitle, actionUrl=$actionUrl, dismiss=$dismiss)"
    }
}
