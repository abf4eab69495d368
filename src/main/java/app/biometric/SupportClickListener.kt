/*
 * Handles taps on a smaller set of account options, again switching on a fixed clickId. Ids 0, 1
 * and 3 push notification or security screens into the AccountContainerFragment. Id 2 asks the
 * view model to refresh the avatar, and every other id opens the support contact page from the
 * current session.
 */
package app.biometric

import android.view.View
import actions.AccountSecurityChangeCodeFragment
import app.account.AccountContainerFragment
import app.localization.LocalizedStrings
import app.notifications.AccountMarketingNotificationsFragment
import app.rules.SessionRegistry
import app.util6.UrlLauncher
import account.AccountSecurityFragment
import com.upromania.galdenor.R
import base.BaseNavigationFragment

class SupportClickListener(val fragment: AccountFragment, val clickId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickId) {
            0 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountMarketingNotificationsFragment(), true)
            1 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountSecurityChangeCodeFragment(), true)
            // This reads the fragment's viewModel property and requires it to be a
            // BiometricLoginViewModel. No navigation happens.
            2 -> (fragment.viewModel as BiometricLoginViewModel).refreshUserAvatar()
            3 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountSecurityFragment(), true)
            else -> {
                // No session, no support block or no contact address means the tap does nothing.
                SessionRegistry.getCurrentSession()?.support?.contact?.let { url ->
                    val context = fragment.requireContext()
                    val title = fragment.getString(R.string.contact)
                    UrlLauncher.open(context, url, LocalizedStrings.translate(title))
                }
            }
        }
    }
}
