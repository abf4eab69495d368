/*
 * Applies view model updates to ConsentCookiesFragment, chosen by index. Index 0 shows the consent
 * title and the HTML description from a state wrapper. Any other index treats the value as a
 * Boolean loading flag.
 */
package galdenor.consent

import app.switches.GaldeNorConsentCookiesResponse as ConsentCookies
import app.ui.binding.ToolbarActionsBinding
import app.util5.AppUtils
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class ConsentObserver
    (
    val owner: ConsentCookiesFragment,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when(index) {
            0 -> {
                it as ResourceWrapper<*>?
                (owner.binding as ToolbarActionsBinding).footerText.text = (it?.data as ConsentCookies?)?.title
                (owner.binding as ToolbarActionsBinding).bodyText.text = AppUtils.htmlToSpanned(
                    (it?.data as ConsentCookies?)?.description
                )
            }
            else -> if (it as Boolean) {
                // Only a true value moves on; false leaves the screen unchanged.
                owner.navigationListener.onConsentSaved()
            }
        }
    }
}
