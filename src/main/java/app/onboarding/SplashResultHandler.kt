/*
 * Handles the results of the splash's asynchronous steps inside the onboarding view model, and the
 * constructor's kind chooses the branch. Kind 0 stores the tokens from a login and then loads
 * countries. The catch-all branch takes a countries response, stores it, and either returns
 * COUNTRY_CHOOSER or hands the chosen country and language to settingsStore.load. Kind 1 posts the
 * next LegalDocument, plus a maintenance flag, for the activity to act on; the failure kinds post
 * ONBOARDING, and kind 9 also clears session data. Kinds 3, 6 and 10 share one body, as do 4, 7
 * and 11 and 5, 8 and 12.
 */
package app.onboarding

import android.content.Context
import com.jalvedex.ro.solde.common.models.TokenResponse
import app.rules.CountryConfigMapper
import app.config3.CountriesResponse
import app.config3.CountryItemConfig
import app.listeners3.UserProfile2
import app.util5.ErrorMappers
import app.util5.AppUtils
import app.rules.SessionRegistry
import maintenancevm.MaintenanceViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalvedex.ro.solde.App
import com.google.gson.Gson
import com.upromania.galdenor.R
import io.reactivex.rxjava3.core.Single

class SplashResultHandler(
    private val viewModel: OnboardingViewModel,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val securePrefs = viewModel.securePrefs

                val context = viewModel.context
                // The cast is nullable: a null response skips both saves, records two exceptions
                // and still continues.
                val authResult = p1 as TokenResponse?

                val token = authResult?.accessToken
                // A null or empty token is passed as a RuntimeException to FirebaseCrashlytics.recordException and is not
                // saved. The flow still continues to the dashboard.
                if (token.isNullOrEmpty()) {
                    FirebaseCrashlytics.getInstance().recordException(RuntimeException("Token is null after Splash Auth"))
                }
                if (!token.isNullOrEmpty()) {
                    AppUtils.saveAccessToken(
                        context,
                        token,
                        securePrefs
                    )
                }

                val refreshToken = authResult?.refreshToken
                // Same rule as for the access token: the refresh token is reported to Crashlytics
                // when missing and saved only when present.
                if (refreshToken.isNullOrEmpty()) {
                    FirebaseCrashlytics.getInstance().recordException(RuntimeException("RefreshToken is null after Splash Auth"))
                }
                if (!refreshToken.isNullOrEmpty()) {
                    AppUtils.saveRefreshToken(
                        context,
                        refreshToken,
                        securePrefs
                    )
                }

                // Cleared so that SplashStepHandler does not force a PIN prompt because of this
                // flag on its next pass.
                App.appInstance?.authRequired = false

                val sharedPreferences = context.getSharedPreferences(
                    "APP_PREFERENCES",
                    Context.MODE_PRIVATE
                )
                val editor = sharedPreferences.edit()
                // SplashStepHandler compares this timestamp against authenticationFrequencySeconds
                // to decide when to ask for the PIN again.
                editor.putLong(
                    "LAST_SESSION_AUTHENTICATION_TIMESTAMP",
                    System.currentTimeMillis()
                )
                editor.apply()

                // After login the flow continues with loading countries, the same call used for
                // the dashboard route.
                viewModel.loadCountries()
            }

            1 -> {
                val outgoingScreen = p1 as LegalDocument?

                with(viewModel) {
                    // Maintenance is only evaluated for screens other than dashboard, onboarding
                    // and tutorial. It is on only when the config enables it and
                    // MaintenanceViewModel.bypassMaintenance is false.
                    if (outgoingScreen != LegalDocument.DASHBOARD && outgoingScreen != LegalDocument.ONBOARDING && outgoingScreen != LegalDocument.TUTORIAL) {
                        // For example, enabled true with bypassMaintenance false posts true; a
                        // missing session or config posts false.
                        maintenanceEvent.postValue((SessionRegistry.getCurrentSession()?.remoteMaintenanceConfig?.enabled ?: false) && !MaintenanceViewModel.bypassMaintenance)
                    }
                    // Posted after the maintenance flag, which the activity reads when it handles
                    // AUTHORIZATION_CHECK.
                    legalDocumentEvent.postValue(outgoingScreen)
                }
            }

            2 -> {
                val e = p1 as Throwable

                with(viewModel) {
                    // The throwable is mapped to an app error and turned into a localized message
                    // for errorEvent.
                    errorEvent.postValue(
                        ErrorMappers.mapThrowableToError(e)
                            .getErrorMessage(context)
                    )
                }
            }

            3 -> {
                viewModel.handleLegalLink(p1 as UserProfile2)
            }

            4 -> {
                // On success only the profile's upUuid is posted.
                val userUUID = (p1 as UserProfile2).upUuid
                viewModel.successEvent.postValue(userUUID)
            }

            5 -> {
                p1 as Throwable
                viewModel.legalDocumentEvent.postValue(LegalDocument.ONBOARDING)
            }

            6 -> {
                viewModel.handleLegalLink(p1 as UserProfile2)
            }

            7 -> {
                val userUUID = (p1 as UserProfile2).upUuid
                viewModel.successEvent.postValue(userUUID)
            }

            8 -> {
                p1 as Throwable
                viewModel.legalDocumentEvent.postValue(LegalDocument.ONBOARDING)
            }

            9 -> {
                // The throwable may be null here; it is only cast and otherwise ignored.
                p1 as Throwable?
                AppUtils.clearSessionData(viewModel.context)
                viewModel.legalDocumentEvent.postValue(LegalDocument.ONBOARDING)
            }

            10 -> {
                viewModel.handleLegalLink(p1 as UserProfile2)
            }

            11 -> {
                val userUUID = (p1 as UserProfile2).upUuid
                viewModel.successEvent.postValue(userUUID)
            }

            12 -> {
                p1 as Throwable
                viewModel.legalDocumentEvent.postValue(LegalDocument.ONBOARDING)
            }

            else -> {
                with(viewModel) {

                    val language = selectedLanguagePreference
                    val country_profile = selectedCountry
                    val properties = OnboardingViewModel.properties

                    val countries = p1 as CountriesResponse

                    // The full response is stored as JSON in availableCountries, which
                    // SplashStepHandler later parses for pinCheckEnabled and
                    // authenticationFrequencySeconds.
                    val countriesJson = Gson().toJson(countries)
                    availableCountries.setValue(
                        this,
                        properties[0],
                        countriesJson
                    )

                    // The registry also keeps the parsed response and its country list in memory.
                    SessionRegistry.config = countries
                    SessionRegistry.countryItems = countries.countries

                    // With exactly one country it is selected automatically, replacing any earlier
                    // choice; with zero or several countries the stored choice is kept.
                    if ((countries.countries?.size ?: 0) == 1) {
                        (countries.countries?.firstOrNull() as CountryItemConfig?)?.let {
                            val countryJson = Gson().toJson(it)
                            country_profile.setValue(
                                this,
                                properties[1],
                                countryJson
                            )
                        }
                    }

                    val country = country_profile.getValue(
                        this,
                        properties[1]
                    ) as String?
                    return if (country.isNullOrEmpty()) {
                        // With no chosen country the first-open tutorial is marked as seen and the
                        // country chooser is returned.
                        userSeenFirstOpenTutorialPreference.setValue(
                            this,
                            properties[3],
                            true
                        )
                        Single.just(LegalDocument.COUNTRY_CHOOSER)
                    } else {
                        // A missing language defaults to the app's R.string.language resource.
                        if ((language.getValue(this, properties[2]) as String?) == null) {
                            val currentLanguage = context.getString(R.string.language)
                            language.setValue(
                                this,
                                properties[2],
                                currentLanguage
                            )
                        }
                        val selectedCountryItem: CountryItemConfig = Gson().fromJson(
                            country_profile.getValue(
                                this,
                                properties[1]
                            ) as String?,
                            CountryItemConfig::class.java
                        )
                        // Whatever load returns becomes this branch's result, because it is the
                        // else block's last expression.
                        settingsStore.load(
                            selectedCountryItem,
                            language.getValue(
                                this,
                                properties[2]
                            ) as String
                        )
                    }
                }
            }
        }

        // Every branch except the catch-all ends here; the catch-all always returns early.
        return Unit
    }

}
