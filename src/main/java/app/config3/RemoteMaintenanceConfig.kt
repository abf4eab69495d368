package app.config3

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

data class RemoteMaintenanceConfig(
    @field:b("enabled")
    val enabled : Boolean?,
    @field:b("url")
    val url : String?,
): Serializable {
    /**
     * Prints url under the label urlToCallForMaintenance, not its property name.
     */
    override fun toString(): String {
        return "GaldeNorAppConfigsRemoteMaintenance(enabled=" +
                "$enabled, urlToCallForMaintenance=$url)"
    }
}
