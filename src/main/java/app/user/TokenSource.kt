package app.user

import api.BackendApi
import app.listeners3.GaldeNorAccountPushNotificationSaveRequest
import auth.requests.ConfirmSessionRequest
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

/**
 * Registers the device's push token with the server for the signed-in user; a null token turns
 * push messages off for this device. Also confirms a change of the user's profile with the token
 * the confirmation link carried.
 */
class TokenSource(private val api: BackendApi) {

    fun updatePushToken(token: String?): Single<ResponseBody> =
        api.registerPush(GaldeNorAccountPushNotificationSaveRequest(token, token != null))

    fun confirmProfileChanges(userUpUuid: String, confirmUuid: String?, confirmOtp: String?): Single<ResponseBody> =
        api.confirmProfileChanges(userUpUuid, ConfirmSessionRequest(confirmUuid, confirmOtp))
}
