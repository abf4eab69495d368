/*
 * Reacts to values observed by the wallet fragment and picks its action from the type number it
 * was built with. Type 0 renders the card list, 1 opens the enrollment form address, 2 marks the
 * status and shows a confirmation sheet, and any other number shows an error. The body runs inside
 * the fragment's scope, so binding, childFragmentManager, viewModel and navigationListener all
 * belong to that fragment.
 */
package app.bankaccounts

import android.view.View
import app.finance.CardItem
import app.financials.LoadingHost
import app.listeners3.WalletStartCardEnrollmentResponse
import app.localization.LocalizedStrings
import app.ui.binding.CardsSliderBinding
import clicks.CardConfirmationSheet
import com.upromania.galdenor.R

class WalletCardsCallback(private val fragment: WalletCardsFragment, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        with(fragment) {

            when (type) {
                0 -> { //cards
                    // The value is cast without a check, and a null list is accepted: below, null
                    // counts as empty, which turns on image updates and hides the card actions
                    // row.
                    val cards = it as List<CardItem?>?

                    (parentFragment as? LoadingHost)?.hideRefreshing()

                    (binding as CardsSliderBinding).cardsSlider.setModeUpdateCards(
                        fragmentManager = childFragmentManager,
                        items = cards,
                        updateImages = cards.isNullOrEmpty(),
                        weakListener = this,
                        cardDisclaimer = LocalizedStrings.translate2D(getString(R.string.galdenor_financials_section_wallet_save_card_disclaimer))
                    )

                    (binding as CardsSliderBinding).clCardsActions.visibility = if(cards.isNullOrEmpty()) View.GONE else View.VISIBLE
                }


                1 -> { //enrollment start
                    (it as WalletStartCardEnrollmentResponse).formUrl?.run {
                        // This runs only when formUrl is non-null, and the address is passed to
                        // the navigation listener as the tab to change to.
                        navigationListener.onTabChanged(this)
                    }

                }

                2 -> {
                    // Sets the status to true, matching what the fragment's refresh does, before
                    // the confirmation sheet opens.
                    viewModel.updateStatus(true)
                    CardConfirmationSheet().show(childFragmentManager, "")

                }

                else -> {
                    // A null message becomes an empty string, so showError always gets a non-null
                    // body under the generic error title.
                    val msg = (it as String?).orEmpty()
                    (parentFragment as? LoadingHost)?.hideRefreshing()
                    showError(getString(R.string.galdenor_error_generic_title), msg, null)
                }
            }
        }
    }
}
