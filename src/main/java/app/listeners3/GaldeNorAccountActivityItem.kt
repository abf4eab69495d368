/*
 * Gson-mapped entry for one device in an account activity list, holding an id, a date string, a
 * device name and a current flag, all read-only through getters.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName

data class GaldeNorAccountActivityItem (
    @SerializedName("id")
    private var id: String,

    @SerializedName("date")
    private var date: String,

    @SerializedName("device_name")
    private var deviceName: String,

    @SerializedName("current")
    private var isCurrent: Boolean
) {
    fun getDate(): String {
        return date
    }

    fun getDeviceName(): String {
        return deviceName
    }

    fun getId(): String {
        return id
    }

    fun isCurrent(): Boolean {
        return isCurrent
    }
}
