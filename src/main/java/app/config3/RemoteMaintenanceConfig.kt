/*
 * Pairs a nullable enabled flag with a url, each filled by Gson from the JSON key of the same
 * name.
 */
package app.config3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoteMaintenanceConfig(
    @field:SerializedName("enabled")
    val enabled : Boolean?,
    @field:SerializedName("url")
    val url : String?,
): Serializable {
    /**
     * Prints url under the label urlToCallForMaintenance rather than its property name.
     */
    override fun toString(): String {
        return "GaldeNorAppConfigsRemoteMaintenance(enabled=" +
                "$enabled, urlToCallForMaintenance=$url)"
    }
}
