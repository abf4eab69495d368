/*
 * Handles taps on the support screen. actionType 0, 1 and 2 open the session's contact, FAQ and
 * chat URL in GaldeNorWebActivity with a translated title, and any other value goes back.
 */
package account

import android.view.View
import app.localization.LocalizedStrings
import app.rules.SessionRegistry
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebActivity
import com.upromania.galdenor.R

class AccountSupportClickListener(private val fragment: AccountSupportFragment, private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                // The URL is read from the current session at tap time; with no session, no
                // support data or no URL, the tap does nothing.
                val url = SessionRegistry.getCurrentSession()?.support?.contact
                if (url != null) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the tap arrives.
                    GaldeNorWebActivity.open(
                            context = fragment.requireContext(),
                            url = url,
                            title = LocalizedStrings.translate(fragment.getString(R.string.contact))
                    )
                }
            }
            1 -> {
                val url = SessionRegistry.getCurrentSession()?.support?.faq
                if (url != null) {
                    GaldeNorWebActivity.open(
                            context = fragment.requireContext(),
                            url = url,
                            title = LocalizedStrings.translate(fragment.getString(R.string.web_title_faq))
                    )
                }
            }
            2 -> {
                val url = SessionRegistry.getCurrentSession()?.support?.chat
                // The fragment hides this entry when the chat URL is null or empty, so this branch
                // is reached only through a visible entry with a non-empty URL.
                if (url != null) {
                    GaldeNorWebActivity.open(
                            context = fragment.requireContext(),
                            url = url,
                            title = LocalizedStrings.translate(fragment.getString(R.string.chat_bot))
                    )
                }
            }
            else -> fragment.activity?.onBackPressed()
        }
    }
}
