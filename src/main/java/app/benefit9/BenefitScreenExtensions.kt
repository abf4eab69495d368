package app.benefit9

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.checkout.PririnoCheckoutFragment
import app.ui2.BaseFragment
import rewards.RewardRedeemable

/** The 24Pay screen's names for the base fragment's error sheet: as [BaseFragment.showError]. */
internal fun BaseFragment<*>.showErrorDialog(title: String?, errorMessage: String, callback: (() -> Unit)?) {
    showError(title, errorMessage, callback)
}

/** Shows the dialog in the given fragment manager, without a tag. */
internal fun DialogFragment.showDialog(fragmentManager: FragmentManager) {
    show(fragmentManager, null)
}

/** The checkout sheet's redeem listener under the 24Pay screen's name: its [PririnoCheckoutFragment.callback]. */
internal var PririnoCheckoutFragment.listener: RewardRedeemable<String?>?
    get() = callback
    set(value) {
        callback = value
    }
