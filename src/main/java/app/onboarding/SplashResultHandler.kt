package app.onboarding

import android.content.Context
import app.auth.model.AuthResult
import app.rules.CountryConfigMapper
import app.config3.CountriesResponse
import app.config3.CountryItemConfig
import app.listeners3.UserProfile2
import app.session.ErrorMapper
import app.session.SessionStorage
import app.state.AppState
import com.jalvedex.ro.solde.App
import com.google.gson.Gson
import com.upromania.galdenor.R
import n70.l_2

/**
 * Dispatches on kind like SplashActionHandler, and p1's type depends on kind. Kinds 3/6/10, 4/7/11
 * and 5/8/12 behave identically.
 */
class SplashResultHandler(
    private val viewModel: OnboardingViewModel,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val securePrefs = viewModel.securePrefs

                val context = viewModel.context
                val authResult = p1 as AuthResult?

                val token = authResult?.token
                // A null or empty token is passed as a RuntimeException to n20.b.a().c and is not
                // saved. The flow still continues to the dashboard.
                if (token.isNullOrEmpty()) {
                    n20.b.a().c(RuntimeException("Token is null after Splash Auth"))
                }
                if (!token.isNullOrEmpty()) {
                    SessionStorage.saveToken(
                        context,
                        token,
                        securePrefs
                    )
                }

                val refreshToken = authResult?.refreshToken
                if (refreshToken.isNullOrEmpty()) {
                    n20.b.a().c(RuntimeException("RefreshToken is null after Splash Auth"))
                }
                if (!refreshToken.isNullOrEmpty()) {
                    SessionStorage.saveRefreshToken(
                        context,
                        refreshToken,
                        securePrefs
                    )
                }

                // Clearing authRequired and stamping the time spares the user a PIN prompt until
                // the frequency window passes. With the default of 30 s, a stamp at t allows the
                // next prompt only after t + 30000 ms.
                App.appInstance?.authRequired = false

                val sharedPreferences = context.getSharedPreferences(
                    "APP_PREFERENCES",
                    Context.MODE_PRIVATE
                )
                val editor = sharedPreferences.edit()
                editor.putLong(
                    "LAST_SESSION_AUTHENTICATION_TIMESTAMP",
                    System.currentTimeMillis()
                )
                editor.apply()

                viewModel.continueToDashboard()
            }

            1 -> {
                val outgoingScreen = p1 as LegalDocument?

                with(viewModel) {
                    // Maintenance is only evaluated for screens other than dashboard, onboarding
                    // and tutorial. It is on only when the config enables it and
                    // AppState.maintenanceBypassed is false.
                    if (outgoingScreen != LegalDocument.DASHBOARD && outgoingScreen != LegalDocument.ONBOARDING && outgoingScreen != LegalDocument.TUTORIAL) {
                        maintenanceEvent.k((CountryConfigMapper.countryConfig()?.maintenance?.enabled ?: false) && !AppState.maintenanceBypassed)
                    }
                    // maintenanceEvent is updated before legalDocumentEvent because
                    // AUTHORIZATION_CHECK handling reads maintenanceEvent.
                    legalDocumentEvent.k(outgoingScreen)
                }
            }

            2 -> {
                val e = p1 as Throwable

                with(viewModel) {
                    errorEvent.k(
                        ErrorMapper.from(e)
                            .message(g())
                    )
                }
            }

            3 -> {
                viewModel.handleLegalLink(p1 as UserProfile2)
            }

            4 -> {
                val userUUID = (p1 as UserProfile2).upUuid
                viewModel.successEvent.k(userUUID)
            }

            5 -> {
                p1 as Throwable
                viewModel.legalDocumentEvent.k(LegalDocument.ONBOARDING)
            }

            6 -> {
                viewModel.handleLegalLink(p1 as UserProfile2)
            }

            7 -> {
                val userUUID = (p1 as UserProfile2).upUuid
                viewModel.successEvent.k(userUUID)
            }

            8 -> {
                p1 as Throwable
                viewModel.legalDocumentEvent.k(LegalDocument.ONBOARDING)
            }

            9 -> {
                // Unlike kinds 5, 8 and 12, this also clears the stored session. It is the failure
                // path of the splash token exchange.
                p1 as Throwable?
                SessionStorage.clearSession(viewModel.context)
                viewModel.legalDocumentEvent.k(LegalDocument.ONBOARDING)
            }

            10 -> {
                viewModel.handleLegalLink(p1 as UserProfile2)
            }

            11 -> {
                val userUUID = (p1 as UserProfile2).upUuid
                viewModel.successEvent.k(userUUID)
            }

            12 -> {
                p1 as Throwable
                viewModel.legalDocumentEvent.k(LegalDocument.ONBOARDING)
            }

            else -> {
                with(viewModel) {

                    val language = selectedLanguage
                    val country_profile = selectedCountry
                    val properties = OnboardingViewModel.properties

                    val countries = p1 as CountriesResponse

                    // The whole response is stored as JSON under properties[0]. SplashStepHandler
                    // reads it back for pinCheckEnabled and authenticationFrequencySeconds.
                    val countriesJson = Gson().toJson(countries)
                    availableCountries.m(
                        this,
                        properties[0],
                        countriesJson
                    )

                    CountryConfigMapper.availableCountries = countries
                    CountryConfigMapper.countrySettings = countries.countrySettings

                    // With exactly one available country it is stored as selected, so the chooser
                    // is skipped.
                    if ((countries.countries?.size ?: 0) == 1) {
                        (countries.countries?.firstOrNull() as CountryItemConfig?)?.let {
                            val countryJson = Gson().toJson(it)
                            country_profile.m(
                                this,
                                properties[1],
                                countryJson
                            )
                        }
                    }

                    val country = country_profile.k(
                        this,
                        properties[1]
                    ) as String?
                    return if (country.isNullOrEmpty()) {
                        userSeenFirstOpenTutorial.m(
                            this,
                            properties[3],
                            true
                        )
                        l_2.a(LegalDocument.COUNTRY_CHOOSER)
                    } else {
                        // The app's R.string.language is used only when no language has been
                        // stored.
                        if ((language.k(this, properties[2]) as String?) == null) {
                            val currentLanguage = context.getString(R.string.language)
                            language.m(
                                this,
                                properties[2],
                                currentLanguage
                            )
                        }
                        // Read back from storage, so an earlier user choice is honoured as well as
                        // the single-country case above.
                        val selectedCountryItem: CountryItemConfig = Gson().fromJson(
                            country_profile.k(
                                this,
                                properties[1]
                            ) as String?,
                            CountryItemConfig::class.java
                        )
                        countryRepo.selectCountry(
                            selectedCountryItem,
                            language.k(
                                this,
                                properties[2]
                            ) as String
                        )
                    }
                }
            }
        }

        // Only the default branch returns a value other than Unit.
        return Unit
    }

}
