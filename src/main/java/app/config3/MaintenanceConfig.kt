/*
 * Describes a maintenance notice read from JSON: an enabled flag, title and description text, an
 * action label with its URL, and a dismiss flag.
 */
package app.config3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both flags are Boolean?, so a missing key leaves them null rather than false, and each caller
 * decides how null is read.
 */
data class MaintenanceConfig(
    @field:SerializedName("enabled")
    val enabled: Boolean?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("action_title")
    val actionTitle: String?,
    @field:SerializedName("action_url")
    val actionUrl: String?,
    @field:SerializedName("dismiss")
    val dismiss: Boolean?
) : Serializable {
    override fun toString(): String {
        return "GaldeNorAppConfigsMaintenance(enabled=$enabled, title=$title, description=$description, actionTitle=$actionTitle, actionUrl=$actionUrl, dismiss=$dismiss)"
    }
}
