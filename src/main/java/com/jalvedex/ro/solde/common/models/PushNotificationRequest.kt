/*
 * Request body that registers a device's push token: Gson serializes os, device_token and
 * push_token, and os is always android.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class PushNotificationRequest(
    deviceTkn: String,
    pushTkn: String
) : Serializable {
    @b("os")
    val os: String = "android"

    @b("device_token")
    var deviceToken: String = deviceTkn

    @b("push_token")
    var pushToken: String = pushTkn
}
