/*
 * Retries HTTP requests the server rejected by getting a fresh token and rebuilding the request
 * headers, acting as an OkHttp Authenticator. Mode 0 exchanges the stored refresh token and uses
 * the shared App.initStarted flag and App.initLock so that one thread does the exchange. Other
 * threads wait for that exchange, then retry with whatever auth token the scope yields. Any other
 * mode fetches a client token with basic authorization, stores it, and retries with it
 * Base64-encoded. Returning null tells OkHttp to give up and hand the failed response back to the
 * caller.
 */
package app.di

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Base64
import api.BackendApi
import com.jalvedex.ro.solde.App
import com.jalvedex.ro.solde.common.models.TokenResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util6.AndroidContextHelper
import app.secure.SessionDataStore
import app.util5.AppUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * type picks the mode: 0 for the refresh-token flow, anything else for the client-token flow.
 * scope supplies the API, session store, context and named header strings on every call.
 */
class TokenAuthenticator(val scope: Scope, val type:Int) : Authenticator {

    /**
     * OkHttp calls this synchronously on the thread running the request, so the blocking network
     * call and the wait below both hold that thread.
     */
    override fun authenticate(route: Route?, response: Response): Request? {

        when (type) {
            0 -> {

                // The retry is derived from the failed request, so its method, URL and body are
                // kept and only headers are replaced.
                val originalRequest = response.request

                // These are the failed response's headers, checked later for X-Up-Flex and, on the
                // waiting path, also read for Link.
                val headers = response.headers
                var refreshToken =
                    AppUtils.getRefreshToken(AndroidContextHelper.getContext(scope), scope.get(SessionDataStore::class, null, null))

                // With no stored refresh token there is nothing to exchange, so the request is not
                // retried and no broadcast is sent.
                if (refreshToken == null) {
                    return null
                } else {

                    // Only one caller refreshes the token; the others wait until the refresh is done
                    if (App.initStarted.compareAndSet(false, true)) {
                        // The lock is closed before the network call so that threads losing the
                        // compareAndSet block on it. Each return below and the IOException path
                        // open it again and reset initStarted, so a later 401 can start a new
                        // refresh.
                        App.initLock.close()

                        val call = scope.get<BackendApi>(BackendApi::class, named("authBasic"), null).refreshToken(
                            refreshToken,
                            "app",
                            "refresh_token"
                        )

                        val tokenRefreshResponse = try {
                            // A null call gives a null response, which is then handled as a
                            // missing response below.
                            call?.execute()
                        } catch (e: IOException) {
                            // The lock and flag are released before rethrowing; otherwise the
                            // waiters would sit out their whole wait and no later refresh could
                            // start.
                            App.initLock.open()
                            App.initStarted.set(false)
                            throw e
                        }
                        if (tokenRefreshResponse == null) {
                            // A missing response is handled like a rejected refresh: an
                            // AccountDeleted local broadcast is sent before giving up.
                            LocalBroadcastManager.getInstance(AndroidContextHelper.getContext(scope)).sendBroadcast(Intent("com.jalvedex.ro.solde.AccountDeleted"))
                            App.initLock.open()
                            App.initStarted.set(false)
                            return null

                        } else if (tokenRefreshResponse.raw()
                                .code == 403 || tokenRefreshResponse.raw().code == 400
                        ) {
                            // Status 400 or 403 from the refresh endpoint sends the same
                            // broadcast. Any other failure, such as a 500, falls to the next
                            // branch and gives up without a broadcast.
                            LocalBroadcastManager.getInstance(AndroidContextHelper.getContext(scope)).sendBroadcast(Intent("com.jalvedex.ro.solde.AccountDeleted"))
                            App.initLock.open()
                            App.initStarted.set(false)
                            return null
                        } else if (!tokenRefreshResponse.raw().isSuccessful) {
                            App.initLock.open()
                            App.initStarted.set(false)
                            return null
                        } else {
                            // body() is cast to TokenResponse?, so a missing body leaves
                            // accessToken null rather than throwing.
                            val accessToken = (tokenRefreshResponse.body() as TokenResponse?)?.accessToken

                            // Null and empty tokens are both reported to Crashlytics, but only
                            // null skips the save below, so an empty string is still stored.
                            if (accessToken.isNullOrEmpty()) {
                                FirebaseCrashlytics.getInstance()
                                    .recordException(RuntimeException("Token is null after refresh"))
                            }
                            if (accessToken != null) {
                                AppUtils.saveAccessToken(
                                    AndroidContextHelper.getContext(scope),
                                    accessToken,
                                    scope.get(SessionDataStore::class, null, null)
                                )
                            }
                            // The refresh response can carry a new refresh token. The same
                            // report-then-save-if-non-null rule applies, so on null the previously
                            // stored one is not overwritten here.
                            refreshToken = (tokenRefreshResponse.body() as TokenResponse?)?.refreshToken

                            if (refreshToken.isNullOrEmpty()) {
                                FirebaseCrashlytics.getInstance()
                                    .recordException(RuntimeException("RefreshToken is null after refresh"))
                            }
                            if (refreshToken != null) {
                                AppUtils.saveRefreshToken(
                                    AndroidContextHelper.getContext(scope),
                                    refreshToken,
                                    scope.get(SessionDataStore::class, null, null)
                                )
                            }

                            // Authorization is read from the scope's authToken string, not from
                            // the local accessToken, so the retry carries the new token only
                            // through that definition. header() replaces any value of the same
                            // name already on the request.
                            val newRequest = originalRequest.newBuilder()
                                .header(
                                    "Authorization",
                                    "Bearer " + scope.get<String>(String::class, named("authToken"), null)
                                )
                                .header("X-Up-OS", "android; 1.29.0")
                                .header("X-Up-Version", "1.29.0")
                                .header("client-app-type", "mobile")
                                .header("X-Up-Device", scope.get<String>(String::class, named("deviceUuid"), null))
                                .header(
                                    "X-Up-Device-Name",
                                    scope.get<String>(String::class, named("deviceName"), null)
                                )
                                .header(
                                    "X-Up-Timezone",
                                    scope.get<String>(String::class, named("deviceTimeZone"), null)
                                )
                                .header(
                                    "X-Up-Language",
                                    scope.get<String>(String::class, named("selectedLanguage"), null)
                                )
                                .header(
                                    "X-Up-Country",
                                    scope.get<String>(String::class, named("selectedCountry"), null)
                                )
                                .header("X-Up-DarkMode", scope.get<String>(String::class, named("isDarkMode"), null))

                            // The Link value is stored only when the failed response carried a
                            // non-empty X-Up-Flex. On this path it is read from the refresh
                            // response, and extractTagContent's result is written under
                            // AUTH_TOKEN_LINK_VALUE with apply(), which saves asynchronously.
                            if (!headers["X-Up-Flex"].isNullOrEmpty()) {
                                val linkHeader = tokenRefreshResponse.raw().headers["Link"]
                                val linkParamValue = AppUtils.extractTagContent(linkHeader)

                                AndroidContextHelper.getContext(scope)
                                    .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("AUTH_TOKEN_LINK_VALUE", linkParamValue)
                                    .apply()
                            }
                            // The request is built before the lock opens, so waiting threads wake
                            // only after both tokens have been saved.
                            val builtRequest = newRequest.build()
                            App.initLock.open()
                            App.initStarted.set(false)
                            return builtRequest
                        }
                    } else {

                        // This waits at most 60000 ms for the refreshing thread. Since every
                        // return on that path opens the lock, isReleased can be true even when
                        // that refresh failed.
                        val isReleased = App.initLock.block(60000)
                        if (isReleased) {

                            // The retry does not check how the other thread's refresh turned out;
                            // it uses whatever authToken the scope returns now.
                            val newRequest = originalRequest.newBuilder()
                                .header(
                                    "Authorization",
                                    "Bearer " + scope.get<String>(String::class, named("authToken"), null)
                                )
                                .header("X-Up-OS", "android; 1.29.0")
                                .header("X-Up-Version", "1.29.0")
                                .header("client-app-type", "mobile")
                                .header("X-Up-Device", scope.get<String>(String::class, named("deviceUuid"), null))
                                .header(
                                    "X-Up-Device-Name",
                                    scope.get<String>(String::class, named("deviceName"), null)
                                )
                                .header(
                                    "X-Up-Timezone",
                                    scope.get<String>(String::class, named("deviceTimeZone"), null)
                                )
                                .header(
                                    "X-Up-Language",
                                    scope.get<String>(String::class, named("selectedLanguage"), null)
                                )
                                .header(
                                    "X-Up-Country",
                                    scope.get<String>(String::class, named("selectedCountry"), null)
                                )
                                .header("X-Up-DarkMode", scope.get<String>(String::class, named("isDarkMode"), null))

                            if (!headers["X-Up-Flex"].isNullOrEmpty()) {
                                // Unlike the refreshing path, Link is read from this thread's own
                                // failed response, because this thread holds no refresh response.
                                val linkHeader = headers["Link"]
                                val linkParamValue = AppUtils.extractTagContent(linkHeader)

                                AndroidContextHelper.getContext(scope)
                                    .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("AUTH_TOKEN_LINK_VALUE", linkParamValue)
                                    .apply()

                            }
                            return newRequest.build()
                        } else {
                            // If the wait times out, the request is not retried.
                            return null
                        }

                    }
                }
            }

            else -> {

                // Requests a client token with basic authorization
                val call = scope.get<BackendApi>(BackendApi::class, named("authBasic"), null).requestClientToken()

                // No lock guards this mode, so concurrent 401s each make their own client-token
                // call. An IOException from execute propagates to OkHttp.
                val tokenRefreshResponse = call?.execute()


                // The request is retried only when a response exists and its body holds an access
                // token; a missing body fails this check just as a missing token does.
                if (tokenRefreshResponse != null && (tokenRefreshResponse.body() as TokenResponse?)?.accessToken != null) {
                    val prefs: SharedPreferences = AndroidContextHelper.getContext(scope).getSharedPreferences(
                        "APP_PREFERENCES",
                        Context.MODE_PRIVATE
                    )
                    // The raw token is stored in preferences, while the header below carries its
                    // Base64 form.
                    prefs.edit()
                        .putString("BASIC_AUTHORIZATION_TOKEN", (tokenRefreshResponse.body() as TokenResponse?)?.accessToken)
                        .apply()

                    // The token's bytes are Base64-encoded with NO_WRAP so that no line break
                    // enters the header; for example "abc" becomes "YWJj". The other headers are
                    // the same set mode 0 sends.
                    return response.request.newBuilder()
                        .header(
                            "Authorization",
                            "Bearer " + Base64.encodeToString((tokenRefreshResponse.body() as TokenResponse?)?.accessToken?.toByteArray(),Base64.NO_WRAP)
                        )
                        .header("X-Up-OS", "android; 1.29.0")
                        .header("X-Up-Version", "1.29.0")
                        .header("client-app-type", "mobile")
                        .header("X-Up-Device", scope.get<String>(String::class, named("deviceUuid"), null))
                        .header(
                            "X-Up-Device-Name",
                            scope.get<String>(String::class, named("deviceName"), null)
                        )
                        .header(
                            "X-Up-Timezone",
                            scope.get<String>(String::class, named("deviceTimeZone"), null)
                        )
                        .header(
                            "X-Up-Language",
                            scope.get<String>(String::class, named("selectedLanguage"), null)
                        )
                        .header(
                            "X-Up-Country",
                            scope.get<String>(String::class, named("selectedCountry"), null)
                        )
                        .header("X-Up-DarkMode", scope.get<String>(String::class, named("isDarkMode"), null))
                        .build()
                } else {
                    // Getting no response or no token from the client-token call means this
                    // request is not retried.
                    return null
                }


            }
        }

        }

}
