package app.pago.bills.ui.onboarding

import androidx.activity.OnBackPressedCallback
import app.koin.BaseFragment
import app.listeners.BackBehaviour

/*
 * The names the bills onboarding screen uses for its back handling.
 */

/** The screen's back-press handling (the base fragment's, turned on while the screen is started). */
internal val BaseFragment.backPressHandler: BackBehaviour get() = backBehaviour

/** A back-press callback that runs [action]; [kind] names the screen (2: the bills onboarding). */
class BackPressCallback(val kind: Int, private val action: () -> Unit, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        action()
    }
}
