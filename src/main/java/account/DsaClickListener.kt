/*
 * Handles taps on the DSA screen. Code 0 goes back, 1 opens the session's DSA rules link, and any
 * other code opens its reports link.
 */
package account

import android.view.View
import app.localization.LocalizedStrings
import app.rules.SessionRegistry
import app.util6.UrlLauncher
import com.upromania.galdenor.R

class DsaClickListener(val fragment: DsaFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            DsaFragment.defaultIndex -> fragment.activity?.onBackPressed()

            1 -> {
                SessionRegistry.getCurrentSession()?.dsa?.rules?.let {
                    UrlLauncher.launch(fragment.requireContext(), it, LocalizedStrings.translate(fragment.getString(R.string.galdenor_account_section_title_dsa)))
                }
            }

            else -> {
                // Both links use the same translated title. Nothing opens if the session, its DSA
                // data or the link is null.
                SessionRegistry.getCurrentSession()?.dsa?.reports?.let {
                    UrlLauncher.launch(fragment.requireContext(), it, LocalizedStrings.translate(fragment.getString(R.string.galdenor_account_section_title_dsa)))
                }
            }
        }
    }

}
