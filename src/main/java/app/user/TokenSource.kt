package app.user

import api.BackendApi
import app.listeners3.GaldeNorAccountPushNotificationSaveRequest
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

/**
 * Registers the device's push token with the server for the signed-in user; a null token turns
 * push messages off for this device.
 */
class TokenSource(private val api: BackendApi) {

    fun updatePushToken(token: String?): Single<ResponseBody> =
        api.registerPush(GaldeNorAccountPushNotificationSaveRequest(token, token != null))
}
