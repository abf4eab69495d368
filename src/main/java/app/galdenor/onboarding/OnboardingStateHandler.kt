/*
 * Turns values observed on the onboarding screen into screen actions. It shows or hides the
 * loading overlay, opens the maintenance, cookie-consent or dashboard screen, passes a user id to
 * the login navigation host, or shows an error dialog. Each instance is bound to one branch by its
 * kind number, so one instance serves one observed value type. Each branch casts the value to the
 * type it expects and throws ClassCastException on any other type. Branch 1 does not open a screen
 * when there is no maintenance. Instead it asks the view model's repository for the consent state,
 * whose result ProfileResultHandler kind 9 writes into booleanState.
 */
package app.galdenor.onboarding

import android.content.Intent
import android.view.View
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.galdenor.ui.cookies.activity.GaldeNorConsentCookiesActivity
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.jalvedex.ro.solde.galdenor.ui.maintenance.GaldeNorMaintenanceActivity
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity
import com.upromania.galdenor.R
import consumers.ConsumerAdapter as ErrorConsumer
import consumers.ConsumerAdapter as FunctionConsumer
import handlers.ErrorHandler
import navigation.LoginNavigationHost

/**
 * Reacts to the onboarding screen's observed values; [kind] selects which value is handled.
 */
class OnboardingStateHandler(private val activity: GaldeNorOnboardingActivity, private val kind: Int)
    : Function1<Any?, Unit> {

    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
                val resourceState = state as ResourceWrapper<*>
                val loadingView = activity.findViewById<View>(R.id.flLoading)
                // Only a loading wrapper shows the overlay; success and error both hide it.
                loadingView.visibility = if (!resourceState.isLoading) View.GONE else View.VISIBLE
            }

            1 -> {
                val isMaintenance = state as Boolean
                if (isMaintenance) {
                    // Maintenance opens its own screen without finishing this one and skips the
                    // consent check.
                    activity.startActivity(Intent(activity, GaldeNorMaintenanceActivity::class.java))
                } else {
                    // Ask whether the cookies consent has to be shown
                    val viewModel = activity.viewModel as OnboardingViewModel
                    val disposables = viewModel.disposables
                    // The request runs with false. Its result goes to ProfileResultHandler kind 9,
                    // and errors go to the ErrorHandler adapter.
                    val consentSource = viewModel.repository.loadConsent(false)
                    val consentHandler = ProfileResultHandler(viewModel, 9)
                    val consentConsumer = FunctionConsumer(consentHandler, 4)
                    val errorHandler = ErrorHandler(2)
                    // The subscription lives in the view model's CompositeDisposable, so its
                    // lifetime follows the view model, not the activity.
                    disposables.add(consentSource.subscribe(consentConsumer, ErrorConsumer(errorHandler, 2)))
                }
            }

            2 -> {
                val showCookies = state as Boolean
                if (showCookies) {
                    activity.startActivity(Intent(activity, GaldeNorConsentCookiesActivity::class.java))
                }
            }

            3 -> {
                val navigateToDashboard = state as Boolean
                // The Boolean is cast but not read, so any emission opens the dashboard. finish()
                // removes onboarding from the back stack.
                activity.startActivity(Intent(activity, GaldeNorDashboardMainActivity::class.java))
                activity.finish()
            }

            4 -> {
                val userUpUuid = state as String

                val fragment = activity.supportFragmentManager.findFragmentById(R.id.onboardingNavigationHostFragmentContainer)
                // The id is delivered only when the fragment in the container implements
                // LoginNavigationHost; otherwise it is dropped.
                if (fragment is LoginNavigationHost) {
                    fragment.onUserUpUuidReceived(userUpUuid)
                }
            }

            else -> {
                // Kinds other than 0 to 4 expect a ready error message string and pair it with the
                // generic error title.
                val message = state as String
                val title = activity.getString(R.string.galdenor_error_generic_title)
                activity.showErrorDialog(title, message, null)
            }
        }
    }
}
