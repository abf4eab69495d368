/*
 * Turns values emitted for the splash activity into UI actions, and the constructor's kind chooses
 * the branch. Kind 0 shows an error dialog, 1 opens maintenance when true, 2 routes on a
 * LegalDocument, 3 opens the dashboard with the launch extras, 4 opens onboarding for a PIN, and
 * any other kind exchanges an authorization token for a session. Each branch casts its input to
 * the type it expects. The AUTHORIZATION_CHECK route wires the dialog's success into a new handler
 * with kind 5, which lands in the token branch; that branch's results feed SplashResultHandler
 * kinds 0 and 9.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.auth.PasswordLoginHandler
import app.authorization.AuthorizationDialogFragment
import app.rules.SessionRegistry
import bottomsheet.GdprSheetFragment
import consumers.ConsumerAdapter
import app.util5.AppUtils
import terms.TermsBottomSheet
import com.jalvedex.ro.solde.galdenor.ui.cookies.activity.GaldeNorConsentCookiesActivity
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.jalvedex.ro.solde.galdenor.ui.maintenance.GaldeNorMaintenanceActivity
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity
import com.jalvedex.ro.solde.galdenor.ui.splash.GaldeNorSplashActivity
import com.jalvedex.ro.solde.galdenor.ui.tutorial.firstopen.GaldeNorTutorialFirstOpenActivity
import com.upromania.galdenor.R
import io.reactivex.rxjava3.core.Single

/**
 * Holds the activity and a fixed kind, so one instance runs the same branch on every invoke.
 */
class SplashActionHandler(
    private val activity: GaldeNorSplashActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val e = p1
        when (kind) {
            0 -> {
                val errorMessage = e as String
                // The message is the emitted string itself; the title is always the generic error
                // title.
                activity.showErrorDialog(activity.getString(R.string.galdenor_error_generic_title), errorMessage, dialogCallback = SplashErrorListener(activity, 1))
                return Unit
            }

            1 -> {
                val maintenance = e as Boolean
                // When false nothing happens here and the splash stays on screen.
                if (maintenance) {
                    val intent = Intent(activity, GaldeNorMaintenanceActivity::class.java)
                    activity.startActivity(intent)
                }
                return Unit
            }

            2 -> {
                val outgoingScreen = e as LegalDocument

                when (outgoingScreen) {
                    LegalDocument.GDPR -> {
                        val dialog =
                            GdprSheetFragment()
                        // The splash activity itself is the sheet's callback, so the GDPR result
                        // is handled there.
                        dialog.callback = activity
                        dialog.show(activity.supportFragmentManager, "")
                    }

                    LegalDocument.TERMS -> {
                        val title =
                            activity.getString(R.string.galdenor_account_option_terms_conditions)
                        val disclaimer =
                            activity.getString(R.string.galdenor_splash_new_terms_disclaimer)

                        // Null when there is no current session or it has no legal terms link; the
                        // null is still put into the bundle as argTermsUrl.
                        val url =
                            SessionRegistry.getCurrentSession()
                                ?.legal
                                ?.terms
                        val dialog = TermsBottomSheet()
                        val args =
                            Bundle()
                        args.putString(
                            "argTermsTitle",
                            title
                        )
                        args.putString(
                            "argTermsDisclaimer",
                            disclaimer
                        )
                        args.putString(
                            "argTermsUrl",
                            url
                        )
                        args.putBoolean(
                            "argTermsCancelable",
                            false
                        )
                        dialog.arguments = args
                        // The activity is set as termsState, so the sheet reports back to the
                        // splash activity.
                        dialog.termsState = activity
                        dialog.show(activity.supportFragmentManager, "")
                    }

                    LegalDocument.COUNTRY_CHOOSER -> {
                        // The country chooser and tutorial branches open the same screen. Only
                        // argShowTelveRia differs, and finish() keeps the splash off the
                        // back stack.
                        val intent = Intent(activity, GaldeNorTutorialFirstOpenActivity::class.java)
                        intent.putExtra("argShowTelveRia", true)
                        activity.startActivity(intent)
                        activity.finish()
                    }

                    LegalDocument.TUTORIAL -> {
                        val intent = Intent(activity, GaldeNorTutorialFirstOpenActivity::class.java)
                        intent.putExtra("argShowTelveRia", false)
                        activity.startActivity(intent)
                        activity.finish()
                    }

                    LegalDocument.ONBOARDING -> {
                        activity.openOnboarding()
                    }

                    LegalDocument.AUTHORIZATION_CHECK -> {
                        val tempViewModel = activity.viewModel as OnboardingViewModel

                        // The PIN dialog is only offered while maintenance is not flagged, and a
                        // null maintenance value counts as not flagged; during maintenance the
                        // last authentication is marked as unsuccessful instead.
                        if (tempViewModel.maintenanceEvent.value != true) {
                            val existingDialog = activity.presenter
                            // A presenter that is already attached means a dialog is showing, so a
                            // second one is not stacked on top.
                            if (existingDialog != null && existingDialog.isAdded) {
                                return Unit
                            } else {
                                // Here the presenter is either null or not attached; a stale one
                                // is dismissed before it is replaced.
                                activity.presenter?.dismiss()
                                val title =
                                    activity.getString(R.string.galdenor_authorization_pin_for_app_open_title)
                                val disclaimer =
                                    activity.getString(R.string.galdenor_authorization_pin_for_app_open_subtitle)
                                val biometricsPromptTitle =
                                    activity.getString(R.string.title_fingerprint_login_prompt)

                                val authFragment = AuthorizationDialogFragment()
                                // On success the token is turned into a string and handed to a new
                                // handler with kind 5, which falls into the token branch below and
                                // signs in with it.
                                authFragment.successCallback = { token, _ -> SplashActionHandler(activity, 5).invoke(token.toString()) }
                                // No cancel handler is set, so only success continues the flow
                                // from this dialog.
                                authFragment.cancelCallback = null
                                val args = Bundle()
                                args.putString("argDialogTitle", title)
                                args.putString("argDialogSubtitle", disclaimer)
                                args.putString("argBiometricsPromptTitle", biometricsPromptTitle)
                                args.putBoolean("argDialogLocked", true)
                                authFragment.arguments = args
                                // Stored on the activity so that the isAdded check above finds it
                                // on the next pass.
                                activity.presenter = authFragment
                                activity.presenter?.show(
                                    activity.supportFragmentManager,
                                    ""
                                )
                            }
                        } else {
                            val sharedPreferences = activity.getSharedPreferences(
                                "APP_PREFERENCES",
                                Context.MODE_PRIVATE
                            )
                            val editor = sharedPreferences.edit()
                            // A false flag makes SplashStepHandler route to AUTHORIZATION_CHECK on
                            // its next pass when the user has a security code and PIN checks are
                            // on.
                            editor.putBoolean(
                                "LAST_AUTHENTICATION_FINISH_SUCCESS",
                                false
                            )
                            editor.apply()
                        }
                    }

                    // No screen is opened for the dashboard here; loading countries continues the
                    // flow from the view model.
                    LegalDocument.DASHBOARD -> (activity.viewModel as OnboardingViewModel)
                        .loadCountries()

                    LegalDocument.CONSENT_COOKIES -> {
                        val intent = Intent(activity, GaldeNorConsentCookiesActivity::class.java)
                        activity.startActivity(intent)
                    }

                    else -> {}
                }

                return Unit
            }

            3 -> {
                // The boolean is only cast; its value does not change what happens.
                e as Boolean

                val intent = Intent(activity, GaldeNorDashboardMainActivity::class.java)
                // The launch URI and the title, body, link, content_type and content_id extras are
                // copied so the dashboard sees what opened the splash; missing extras become empty
                // strings.
                intent.data = activity.intent.data
                intent.putExtra(
                    "title",
                    activity.intent.extras?.getString("title") ?: ""
                )
                intent.putExtra(
                    "body",
                    activity.intent.extras?.getString("body") ?: ""
                )
                intent.putExtra(
                    "link",
                    activity.intent.extras?.getString("link") ?: ""
                )
                intent.putExtra(
                    "content_type",
                    activity.intent.extras?.getString("content_type") ?: ""
                )
                intent.putExtra(
                    "content_id",
                    activity.intent.extras?.getString("content_id") ?: ""
                )
                activity.startActivity(intent)
                activity.finish()
                return Unit
            }

            4 -> {
                // The string is the onboarding user's UUID and is passed on together with the PIN
                // flag.
                val onboardingUserUUID = e as String
                val intent = Intent(activity, GaldeNorOnboardingActivity::class.java)
                intent.putExtra("argOpenForAccountPinCode", true)
                intent.putExtra("argOnboardingUserUpUuid", onboardingUserUUID)
                activity.startActivity(intent)
                activity.finish()
                return Unit
            }

            else -> {
                // Kind 5 from the authorization dialog ends here, as does any other kind not
                // matched above.
                val encryptedAuthorizationToken = e as String

                val viewModel = activity.viewModel as OnboardingViewModel
                val disposables = viewModel.disposables
                val application = viewModel.context
                val refreshToken = AppUtils.getRefreshToken(application, viewModel.securePrefs)
                // Without a stored refresh token the session can't be renewed, so session data is
                // cleared and onboarding is posted instead.
                if (!refreshToken.isNullOrEmpty()) {
                    // clear disposes every earlier view model subscription, so only this login
                    // request stays active.
                    disposables.clear()
                    val authRepository = viewModel.authRepository
                    val request = Single.create(
                        PasswordLoginHandler(authRepository, encryptedAuthorizationToken, refreshToken, 0)
                    )
                    // Success goes to SplashResultHandler kind 0, which saves the tokens and loads
                    // countries; failure goes to kind 9, which clears session data and posts
                    // ONBOARDING.
                    disposables.add(
                        request.subscribe(
                            ConsumerAdapter(SplashResultHandler(viewModel, 0), 11),
                            ConsumerAdapter(SplashResultHandler(viewModel, 9), 12)
                        )
                    )
                } else {
                    AppUtils.clearSessionData(application)
                    viewModel.legalDocumentEvent.postValue(LegalDocument.ONBOARDING)
                }

                return Unit
            }
        }
    }
}
