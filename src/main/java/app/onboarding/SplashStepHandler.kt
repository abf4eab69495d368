/*
 * Chooses the next splash destination as a Single of LegalDocument for kind 0, using the
 * onboarding view model held in first and the user profile held in second. A LegalDocument input
 * passes through unchanged. Otherwise, a stored access token together with a profile that has an
 * upUuid leads to a possible PIN check and then to terms, GDPR or dashboard by the profile's legal
 * field. A missing token or profile leads to the tutorial on first open and to onboarding after
 * that. Any other kind throws IllegalArgumentException.
 */
package app.onboarding

import android.content.Context
import app.config3.CountriesResponse
import app.listeners3.UserProfile2
import app.util5.AppUtils
import com.jalvedex.ro.solde.App
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList

/**
 * first and second are cast per kind; for kind 0, first must be an OnboardingViewModel and second
 * a UserProfile2 or null.
 */
class SplashStepHandler(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val currentSession = second as UserProfile2?

                val galdeNorViewModel = first as OnboardingViewModel
                with(galdeNorViewModel) {
                    val nextLegalDocument = p1

                    val memberContext = context

                    val openType = if (nextLegalDocument is LegalDocument) {
                        Single.just(nextLegalDocument)
                    } else {
                        // Despite the name this holds the stored access token; only whether it is
                        // empty is checked.
                        val userUUID = AppUtils.getAccessToken(memberContext, securePrefs)
                        if (!userUUID.isNullOrEmpty() && currentSession != null && currentSession.upUuid != null) {
                            // A PIN check is only considered when the profile has a security code
                            // enabled; null counts as disabled.
                            if (currentSession.securityCodeEnabled == true) {
                                val lastAuthenticationFinishSuccess = memberContext.getSharedPreferences(
                                    "APP_PREFERENCES",
                                    Context.MODE_PRIVATE
                                )
                                    .getBoolean(
                                        "LAST_AUTHENTICATION_FINISH_SUCCESS",
                                        false
                                    )
                                val app = App.appInstance
                                // Either the app flagged that authentication is needed or the last
                                // authentication didn't finish successfully; authRequired is reset
                                // so it triggers only once.
                                if ((app != null && app.authRequired) || !lastAuthenticationFinishSuccess) {
                                    if (app != null) {
                                        app.authRequired = false
                                    }

                                    val sharedPreferences = memberContext.getSharedPreferences(
                                        "APP_PREFERENCES",
                                        Context.MODE_PRIVATE
                                    )
                                    // Defaults to 0 when never written, so the elapsed time is
                                    // very large and the frequency test below passes.
                                    val lastAuthenticationTimestamp =
                                        sharedPreferences.getLong(
                                            "LAST_SESSION_AUTHENTICATION_TIMESTAMP",
                                            0L
                                        )

                                    var configuration: CountriesResponse? = null
                                    try {
                                        configuration = Gson().fromJson(
                                            availableCountries.getValue(this, OnboardingViewModel.properties[0]) as String?,
                                            CountriesResponse::class.java
                                        )
                                    } catch (ignored: Exception) {
                                        // A missing or unreadable configuration falls back to the defaults below.
                                    }
                                    // Example: 45 seconds gives 45000 ms; with no configuration
                                    // the default of 30 seconds gives 30000 ms.
                                    val frequencyMillis =
                                        (configuration?.authenticationFrequencySeconds ?: 30L) * 1000

                                    // Without a readable configuration the PIN check stays on, as
                                    // if pinCheckEnabled were true.
                                    if (configuration == null || configuration.pinCheckEnabled) {
                                        val startupApp = App.appInstance
                                        // The first pass after startup asks for the PIN and clears
                                        // startupDone, so later passes use the timing rule below.
                                        if (startupApp != null && startupApp.startupDone) {
                                            startupApp.startupDone = false
                                            return Single.just(LegalDocument.AUTHORIZATION_CHECK)
                                        }
                                        // Example: last authentication at 10000 ms, now 45000 ms,
                                        // frequency 30000 ms gives 35000 > 30000, so the PIN is
                                        // asked; at 35000 ms it would not be, unless the last
                                        // authentication failed.
                                        if (!lastAuthenticationFinishSuccess ||
                                            System.currentTimeMillis() - lastAuthenticationTimestamp > frequencyMillis
                                        ) {
                                            return Single.just(LegalDocument.AUTHORIZATION_CHECK)
                                        }
                                    }
                                }
                            }
                            // Reached when no PIN check is due; legal values other than terms and
                            // gdpr, including null, go to the dashboard.
                            when (currentSession.legal) {
                                "terms" -> {
                                    Single.just(LegalDocument.TERMS)
                                }

                                "gdpr" -> {
                                    Single.just(LegalDocument.GDPR)
                                }

                                else -> {
                                    Single.just(LegalDocument.DASHBOARD)
                                }
                            }
                        } else {
                            val properties = OnboardingViewModel.properties
                            val userSeenTutorial = userSeenFirstOpenTutorialPreference

                            // A null preference counts as not seen; the first visit marks it and
                            // shows the tutorial, and later visits go to onboarding.
                            if (userSeenTutorial.getValue(this, properties[3]) as Boolean? == true) {
                                Single.just(LegalDocument.ONBOARDING)
                            } else {
                                userSeenTutorial.setValue(
                                    this,
                                    properties[3],
                                    true
                                )
                                Single.just(LegalDocument.TUTORIAL)
                            }
                        }
                    }
                    // openType is the value of the if above; the two early returns skip it.
                    return openType
                }
            }

            else -> {
                // Only kind 0 is a splash step; the other kinds were unrelated steps merged into this
                // class (SnapshotIdStep and WaiterRemovalStep hold them now).
                throw IllegalArgumentException("Unknown splash step kind: $kind")
            }
        }
    }

}
