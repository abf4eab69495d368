package app.di

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Base64
import api.BackendApi
import com.jalvedex.ro.solde.App
import com.jalvedex.ro.solde.common.models.TokenResponse
import crash.CrashReporter
import app.util6.AndroidContextHelper
import app.secure.SessionDataStore
import app.util5.AppUtils

/**
 * Builds a request to retry after an authentication failure. Type 0 refreshes the user token with
 * the stored refresh token, and any other type fetches a client token. Returning null means no
 * retried request is produced.
 */
class TokenAuthenticator(val scope: hc0.b, val type:Int) : na0.c_2 {

    override fun a(route: na0.l0_2?, response: na0.h0_2): na0.c0_2? {

        when (type) {
            0 -> {

                val originalRequest = response.a

                val headers = response.f
                var refreshToken =
                    AppUtils.getRefreshToken(AndroidContextHelper.getContext(scope), scope.a(null, null, SessionDataStore::class))

                // With no stored refresh token there is nothing to refresh, so this request is not
                // retried.
                if (refreshToken == null) {
                    return null
                } else {

                    // Only one caller refreshes the token; the others wait until the refresh is done
                    if (App.initStarted.compareAndSet(false, true)) {
                        // Closing the lock makes concurrent callers wait in the else branch below.
                        // Every return from this branch must open the lock and reset initStarted.
                        // Otherwise later callers wait out the full timeout, and no refresh can
                        // start again.
                        App.initLock.close()

                        val call = scope.a<BackendApi>(fc0.b("authBasic"), null, BackendApi::class).refreshToken(
                            refreshToken,
                            "app",
                            "refresh_token"
                        )

                        val tokenRefreshResponse = call?.f()
                        // Getting no response at all is handled like a rejected refresh. The
                        // account-deleted broadcast goes out before the lock is released.
                        if (tokenRefreshResponse == null) {
                            k6.b.a(AndroidContextHelper.getContext(scope)).c(Intent("com.jalvedex.ro.solde.AccountDeleted"))
                            App.initLock.open()
                            App.initStarted.set(false)
                            return null

                        } else if (tokenRefreshResponse.a
                                .d == 403 || tokenRefreshResponse.a.d == 400
                        ) {
                            // A 400 or 403 from the refresh call gets the same broadcast and
                            // release as above, with no retry.
                            k6.b.a(AndroidContextHelper.getContext(scope)).c(Intent("com.jalvedex.ro.solde.AccountDeleted"))
                            App.initLock.open()
                            App.initStarted.set(false)
                            return null
                        } else {
                            val accessToken = (tokenRefreshResponse.b as TokenResponse?)?.accessToken

                            // A missing or empty token is reported, not rejected. A non-null empty
                            // value still reaches the save below.
                            if (accessToken.isNullOrEmpty()) {
                                CrashReporter.getInstance()
                                    .report(RuntimeException("Token is null after refresh"))
                            }
                            if (accessToken != null) {
                                AppUtils.saveAccessToken(
                                    AndroidContextHelper.getContext(scope),
                                    accessToken,
                                    scope.a(null, null, SessionDataStore::class)
                                )
                            }
                            // The refresh response may carry a new refresh token, and a non-null
                            // one replaces the stored one.
                            refreshToken = (tokenRefreshResponse.b as TokenResponse?)?.refreshToken

                            if (refreshToken.isNullOrEmpty()) {
                                CrashReporter.getInstance()
                                    .report(RuntimeException("RefreshToken is null after refresh"))
                            }
                            if (refreshToken != null) {
                                AppUtils.saveRefreshToken(
                                    AndroidContextHelper.getContext(scope),
                                    refreshToken,
                                    scope.a(null, null, SessionDataStore::class)
                                )
                            }

                            // The Authorization value comes from the scope after the saves above,
                            // not from accessToken directly. The other headers are read from the
                            // scope again on every retry.
                            val newRequest = originalRequest.b()
                                .B(
                                    "Authorization",
                                    "Bearer " + scope.a<String>(fc0.b("authToken"), null, String::class)
                                )
                                .B("X-Up-OS", "android; 1.29.0")
                                .B("X-Up-Version", "1.29.0")
                                .B("client-app-type", "mobile")
                                .B("X-Up-Device", scope.a(fc0.b("deviceUuid"), null, String::class))
                                .B(
                                    "X-Up-Device-Name",
                                    scope.a(fc0.b("deviceName"), null, String::class)
                                )
                                .B(
                                    "X-Up-Timezone",
                                    scope.a(fc0.b("deviceTimeZone"), null, String::class)
                                )
                                .B(
                                    "X-Up-Language",
                                    scope.a(fc0.b("selectedLanguage"), null, String::class)
                                )
                                .B(
                                    "X-Up-Country",
                                    scope.a(fc0.b("selectedCountry"), null, String::class)
                                )
                                .B("X-Up-DarkMode", scope.a(fc0.b("isDarkMode"), null, String::class))

                            // This runs only when the failed response carried a non-empty
                            // X-Up-Flex header. The Link header of the refresh response is then
                            // parsed and stored in preferences.
                            if (!headers.b("X-Up-Flex").isNullOrEmpty()) {
                                val linkHeader = tokenRefreshResponse.a.f.b("Link")
                                val linkParamValue = AppUtils.extractTagContent(linkHeader)

                                AndroidContextHelper.getContext(scope)
                                    .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("AUTH_TOKEN_LINK_VALUE", linkParamValue)
                                    .apply()
                            }
                            val builtRequest = newRequest.j()
                            // Both tokens are saved before the lock opens, so waiters that wake up
                            // read the new token from the scope.
                            App.initLock.open()
                            App.initStarted.set(false)
                            return builtRequest
                        }
                    } else {

                        // Waits for the refreshing caller to open the lock, with 60000 as the
                        // limit. False means the lock stayed closed, and this request is not
                        // retried.
                        val isReleased = App.initLock.block(60000)
                        if (isReleased) {

                            // This uses the same header set as the refreshing branch, so the two
                            // lists must be kept matching.
                            val newRequest = originalRequest.b()
                                .B(
                                    "Authorization",
                                    "Bearer " + scope.a<String>(fc0.b("authToken"), null, String::class)
                                )
                                .B("X-Up-OS", "android; 1.29.0")
                                .B("X-Up-Version", "1.29.0")
                                .B("client-app-type", "mobile")
                                .B("X-Up-Device", scope.a(fc0.b("deviceUuid"), null, String::class))
                                .B(
                                    "X-Up-Device-Name",
                                    scope.a(fc0.b("deviceName"), null, String::class)
                                )
                                .B(
                                    "X-Up-Timezone",
                                    scope.a(fc0.b("deviceTimeZone"), null, String::class)
                                )
                                .B(
                                    "X-Up-Language",
                                    scope.a(fc0.b("selectedLanguage"), null, String::class)
                                )
                                .B(
                                    "X-Up-Country",
                                    scope.a(fc0.b("selectedCountry"), null, String::class)
                                )
                                .B("X-Up-DarkMode", scope.a(fc0.b("isDarkMode"), null, String::class))

                            if (!headers.b("X-Up-Flex").isNullOrEmpty()) {
                                val linkHeader = headers.b("Link")
                                val linkParamValue = AppUtils.extractTagContent(linkHeader)

                                AndroidContextHelper.getContext(scope)
                                    .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("AUTH_TOKEN_LINK_VALUE", linkParamValue)
                                    .apply()

                            }
                            return newRequest.j()
                        } else {
                            return null
                        }

                    }
                }
            }

            else -> {

                // Requests a client token with basic authorization
                val call = scope.a<BackendApi>(fc0.b("authBasic"), null, BackendApi::class).requestClientToken()

                val tokenRefreshResponse = call?.f()


                if (tokenRefreshResponse != null) {
                    val prefs: SharedPreferences = AndroidContextHelper.getContext(scope).getSharedPreferences(
                        "APP_PREFERENCES",
                        Context.MODE_PRIVATE
                    )
                    // The client token is stored in preferences as received, with no encoding.
                    prefs.edit()
                        .putString("BASIC_AUTHORIZATION_TOKEN", (tokenRefreshResponse.b as TokenResponse?)?.accessToken)
                        .apply()

                    // The header value is Base64 of the token with NO_WRAP, so no line break
                    // enters the header. For example, "abc" is sent as "Bearer YWJj".
                    return response.a.b()
                        .B(
                            "Authorization",
                            "Bearer " + Base64.encodeToString((tokenRefreshResponse.b as TokenResponse?)?.accessToken?.toByteArray(),Base64.NO_WRAP)
                        )
                        .B("X-Up-OS", "android; 1.29.0")
                        .B("X-Up-Version", "1.29.0")
                        .B("client-app-type", "mobile")
                        .B("X-Up-Device", scope.a(fc0.b("deviceUuid"), null, String::class))
                        .B(
                            "X-Up-Device-Name",
                            scope.a(fc0.b("deviceName"), null, String::class)
                        )
                        .B(
                            "X-Up-Timezone",
                            scope.a(fc0.b("deviceTimeZone"), null, String::class)
                        )
                        .B(
                            "X-Up-Language",
                            scope.a(fc0.b("selectedLanguage"), null, String::class)
                        )
                        .B(
                            "X-Up-Country",
                            scope.a(fc0.b("selectedCountry"), null, String::class)
                        )
                        .B("X-Up-DarkMode", scope.a(fc0.b("isDarkMode"), null, String::class))
                        .j()
                } else {
                    // Getting no response from the client-token call means this request is not
                    // retried.
                    return null
                }


            }
        }

        }

}
