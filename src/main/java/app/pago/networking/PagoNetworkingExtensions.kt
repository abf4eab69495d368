package app.pago.networking

import android.util.Base64
import app.pago.core.config.DalraLixManager
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResponse
import app.pago.core.sdkApi.PagoResult
import app.util5.LogglyHelper
import org.json.JSONObject
import qc0.n0_2
import java.nio.charset.Charset

/**
 * android.util.Base64 throws IllegalArgumentException on malformed input. The decoded bytes are
 * always read as UTF-8.
 */
fun decodeBase64(input: String): String {
    val decodedBytes = Base64.decode(input, Base64.DEFAULT)
    return String(decodedBytes, Charset.forName("UTF-8"))
}


/**
 * Branch order matters. A usable body wins, then errorScreen, then a popup built from errorMsg.
 * When this.a.k() is false, the body is ignored and an empty PagoErrorResponse is returned.
 */
fun <T> n0_2<PagoResponse<T>>.getPagoResponse(): PagoResult<T> {
    val body: PagoResponse<T>? = this.b
    return when {
        this.a.k() && body != null && !body.error && body.data != null -> {
            PagoResult.Success(body.data!!)
        }

        this.a.k() && body?.errorScreen != null -> {
            PagoResult.Error(requireNotNull(body?.errorScreen))
        }

        this.a.k() -> {
            //Success, but error in body
            PagoResult.Error(PagoErrorResponse(errorMsg = body?.errorMsg, type = "popup"))
        }

        else -> {
            PagoResult.Error(PagoErrorResponse())
        }
    }
}

/**
 * Any Exception from building or sending the log is printed and swallowed, so it never reaches the
 * caller.
 */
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
