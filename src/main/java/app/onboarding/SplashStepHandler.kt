package app.onboarding

import app.coroutines.n_2
import aa0.k
import android.content.Context
import app.config3.CountriesResponse
import app.listeners3.UserProfile2
import app.session.SessionStorage
import com.jalvedex.ro.solde.App
import com.google.gson.Gson
import n70.l_2
import java.util.ArrayList

class SplashStepHandler(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?
) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val currentSession = second as UserProfile2?

                val galdeNorViewModel = first as OnboardingViewModel
                with(galdeNorViewModel) {
                    val nextLegalDocument = p1

                    val memberContext = context

                    // An explicit LegalDocument from upstream takes priority over session-based
                    // routing.
                    val openType = if (nextLegalDocument is LegalDocument) {
                        l_2.a(nextLegalDocument)
                    } else {
                        val userUUID = SessionStorage.getToken(memberContext, securePrefs)
                        // Routing by session needs a stored token and a session with an upUuid.
                        // Otherwise the tutorial/onboarding path is taken.
                        if (!userUUID.isNullOrEmpty() && currentSession != null && currentSession.upUuid != null) {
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
                                // A prompt is considered when the app flags authRequired or the
                                // last authentication did not finish successfully. Clearing the
                                // flag means it triggers only once.
                                if ((app != null && app.authRequired) || !lastAuthenticationFinishSuccess) {
                                    if (app != null) {
                                        app.authRequired = false
                                    }

                                    val sharedPreferences = memberContext.getSharedPreferences(
                                        "APP_PREFERENCES",
                                        Context.MODE_PRIVATE
                                    )
                                    val lastAuthenticationTimestamp =
                                        sharedPreferences.getLong(
                                            "LAST_SESSION_AUTHENTICATION_TIMESTAMP",
                                            0L
                                        )

                                    // A null configuration means the PIN check stays enabled with
                                    // the 30 s default.
                                    var configuration: CountriesResponse? = null
                                    try {
                                        configuration = Gson().fromJson(
                                            availableCountries.k(this, OnboardingViewModel.properties[0]) as String?,
                                            CountriesResponse::class.java
                                        )
                                    } catch (ignored: Exception) {
                                        // A missing or unreadable configuration falls back to the defaults below.
                                    }
                                    // For example, authenticationFrequencySeconds 60 gives 60000
                                    // ms, and a missing value gives 30000 ms.
                                    val frequencyMillis =
                                        (configuration?.authenticationFrequencySeconds ?: 30L) * 1000

                                    if (configuration == null || configuration.pinCheckEnabled) {
                                        val startupApp = App.appInstance
                                        // The first check after startup always prompts, whatever
                                        // the timestamp, and then resets startupDone.
                                        if (startupApp != null && startupApp.startupDone) {
                                            startupApp.startupDone = false
                                            return l_2.a(LegalDocument.AUTHORIZATION_CHECK)
                                        }
                                        // Prompts when the last authentication failed or the
                                        // window has passed. A missing timestamp reads as 0, so
                                        // the window counts as passed.
                                        if (!lastAuthenticationFinishSuccess ||
                                            System.currentTimeMillis() - lastAuthenticationTimestamp > frequencyMillis
                                        ) {
                                            return l_2.a(LegalDocument.AUTHORIZATION_CHECK)
                                        }
                                    }
                                }
                            }
                            // Reached when no prompt is needed. Pending terms or GDPR acceptance
                            // comes before the dashboard.
                            when (currentSession.legal) {
                                "terms" -> {
                                    l_2.a(LegalDocument.TERMS)
                                }

                                "gdpr" -> {
                                    l_2.a(LegalDocument.GDPR)
                                }

                                else -> {
                                    l_2.a(LegalDocument.DASHBOARD)
                                }
                            }
                        } else {
                            val properties = OnboardingViewModel.properties
                            val userSeenTutorial = userSeenFirstOpenTutorial

                            // Without a session, the tutorial is shown once and marked as seen.
                            // Later launches go straight to onboarding.
                            if (userSeenTutorial.k(this, properties[3]) as Boolean? == true) {
                                l_2.a(LegalDocument.ONBOARDING)
                            } else {
                                userSeenTutorial.m(
                                    this,
                                    properties[3],
                                    true
                                )
                                l_2.a(LegalDocument.TUTORIAL)
                            }
                        }
                    }
                    return openType
                }
            }

            1 -> {
                val invalid = p1 as h2.l_2?
                // Reserves the next id under the shared lock.
                val id = synchronized(h2.n_2.c) {
                    // The value before the increment is the id. For example, e = 7 yields id 7 and
                    // leaves 8.
                    val current = h2.n_2.e
                    h2.n_2.e = 1 + current
                    current
                }
                return h2.b(
                    id,
                    invalid,
                    first as Function1<Any, Unit>?,
                    second as Function1<Any, Unit>?
                )
            }

            else -> {
                // The Throwable is not read, and the waiter is removed in every case.
                p1 as Throwable?

                val result = first as n_2
                val lock = result.b
                val waiter = second as k?
                // Removes the waiter from the pending list.
                synchronized(lock) {
                    (result.c as ArrayList<Any?>).remove(waiter)
                }
                return Unit
            }
        }
    }

}
