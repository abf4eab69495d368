/*
 * Gson-serialized request body with a push token, which may be null, and an enabled flag.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName

data class GaldeNorAccountPushNotificationSaveRequest (
    @SerializedName("token")
    var token: String?,

    @SerializedName("enabled")
    var enabled: Boolean
)
