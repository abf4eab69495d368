/*
 * Handles taps on the wallet frames. Type 0 starts card enrollment through the fragment, and any
 * other type shows a delete confirmation sheet with an empty subtitle, whose return action is the
 * fragment wrapped in ActionWeakReference.
 */
package app.bankaccounts

import android.view.View
import app.profile.ui.ConfirmationSheet.FACTORY
import com.upromania.galdenor.R

class WalletClickListener(private val fragment: WalletCardsFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
       when(type) {
           0 -> fragment.loadCards()
           else -> {
               FACTORY.newResultSheet(
                   title = fragment.getString(R.string.galdenor_financials_section_wallet_card_actions_delete_confirmation_title),
                   subtitle = "",
                   onReturn = ActionWeakReference(fragment)
                   ).show(fragment.childFragmentManager, "")
           }
       }
    }
}
