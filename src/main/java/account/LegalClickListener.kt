/*
 * Handles taps on the legal screen by action code. Codes 0 to 2 open the session's GDPR, terms and
 * cookie policy links with translated titles, 3 pushes the cookie consent list through the account
 * container, and any other code goes back.
 */
package account

import android.os.Bundle
import android.view.View
import app.account.AccountContainerFragment
import app.dispatch2.ConsentCookiesListFragment
import app.localization.LocalizedStrings
import app.rules.SessionRegistry
import app.util6.UrlLauncher
import com.upromania.galdenor.R
import base.BaseNavigationFragment

class LegalClickListener(
    val fragment: LegalFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Each link branch does nothing when the session, its legal data or that link is
                // null.
                SessionRegistry.getCurrentSession()?.legal?.gdpr?.let {
                    UrlLauncher.launch(
                        fragment.requireContext(),
                        it,
                        LocalizedStrings.translate(fragment.getString(R.string.personal_data_policy))
                    )
                }
            }
            1 -> {
                SessionRegistry.getCurrentSession()?.legal?.terms?.let {
                    UrlLauncher.launch(
                        fragment.requireContext(),
                        it,
                        LocalizedStrings.translate(fragment.getString(R.string.terms_and_conditions))
                    )
                }
            }
            2 -> {
                SessionRegistry.getCurrentSession()?.legal?.cookiesPolicy?.let {
                    UrlLauncher.launch(
                        fragment.requireContext(),
                        it,
                        LocalizedStrings.translate(fragment.getString(R.string.galdenor_account_section_title_cookies_policy))
                    )
                }
            }
            3 -> {
                // The cast throws ClassCastException if navigationListener is not an
                // AccountContainerFragment.
                val navigationListener = fragment.navigationListener as AccountContainerFragment
                // Before navigation, the new ConsentCookiesListFragment gets an arguments bundle
                // with argIsFromAccount set to true.
                BaseNavigationFragment.navigateTo(navigationListener, ConsentCookiesListFragment().apply { arguments = Bundle().apply { putBoolean("argIsFromAccount", true) } }, true)
            }
            else -> fragment.activity?.onBackPressed()
        }
    }
}
