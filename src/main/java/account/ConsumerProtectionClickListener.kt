/*
 * Handles taps on the consumer protection screen. Code 0 goes back; codes 1 to 3 and any other
 * value each open one of four consumer links from the current session, with a translated title.
 */
package account

import android.view.View
import app.localization.LocalizedStrings
import app.rules.SessionRegistry
import app.util6.UrlLauncher
import com.upromania.galdenor.R

class ConsumerProtectionClickListener(
    val fragment: ConsumerProtectionFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Matches 0, the code ConsumerProtectionFragment gives its toolbar's navigation
            // button.
            ConsumerProtectionFragment.defaultIndex -> fragment.activity?.onBackPressed()
            1 -> {
                // Each link branch does nothing when the session, its consumer data or that link
                // is null.
                val anpcUrl = SessionRegistry.getCurrentSession()?.consumer?.anpc
                anpcUrl?.let {
                    // The title given to UrlLauncher is the resource string passed through
                    // LocalizedStrings.translate.
                    UrlLauncher.launch(
                        fragment.requireContext(),
                        it,
                        LocalizedStrings.translate(fragment.getString(R.string.galdenor_account_option_consumer_protection_anpc))
                    )
                }
            }
            2 -> {
                SessionRegistry.getCurrentSession()?.consumer?.complaints?.let {
                    UrlLauncher.launch(
                        fragment.requireContext(),
                        it,
                        LocalizedStrings.translate(fragment.getString(R.string.galdenor_account_option_consumer_protection_complaint_procedure))
                    )
                }
            }
            3 -> {
                SessionRegistry.getCurrentSession()?.consumer?.form?.let {
                    UrlLauncher.launch(
                        fragment.requireContext(),
                        it,
                        LocalizedStrings.translate(fragment.getString(R.string.galdenor_account_option_consumer_protection_complaint_form))
                    )
                }
            }
            else -> {
                // The fragment passes 4 for its fourth button, but any code other than 0 to 3
                // lands here and opens the info link.
                SessionRegistry.getCurrentSession()?.consumer?.info?.let {
                    UrlLauncher.launch(
                        fragment.requireContext(),
                        it,
                        LocalizedStrings.translate(fragment.getString(R.string.galdenor_account_option_consumer_protection_consumer_info))
                    )
                }
            }
        }
    }
}
