/*
 * Sends the receiver string as a JSON log entry carrying the app version, the platform and a fixed
 * user label. Any exception while building or sending the entry is printed, not thrown.
 */
package app.pago.networking

import app.pago.core.config.DalraLixManager
import app.util5.LogglyHelper
import org.json.JSONObject

fun String.logLoggly() {
    try {
        val hashMap = JSONObject().apply {
            put("appVersion", DalraLixManager.versionCore)
            put("platform", "Android SDK")
            put("payload", this@logLoggly)
            put("email", "SDK user")
        }
        LogglyHelper.loggly.sendLog(hashMap.toString())
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
