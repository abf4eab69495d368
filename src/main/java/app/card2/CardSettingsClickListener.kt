/*
 * Provides one View.OnClickListener per option row of the card settings bottom sheet, each holding
 * the sheet it was created for. Most actions reach the screen behind the sheet by casting the
 * sheet's listener to FinancialsPaymentsFragment. They then read either the card currently shown
 * in that screen's card view or the CardItem stored in the sheet's arguments, and open a follow-up
 * dialog or update the wallet view model. Every action except the two delete actions dismisses the
 * settings sheet at the end, even when the listener or card is absent. The delete actions open a
 * confirmation sheet on the settings sheet's own fragment manager and leave the settings sheet
 * open.
 */
package app.card2

import android.view.View
import app.authorization.AuthorizationDialogFragment
import app.finance.CardItem
import app.config.AppConfig
import app.card.CardAuthFunction
import app.card.CardRefreshAction
import app.card.FinancialsPaymentsFragment
import app.card.RequestNewCardSheet
import app.helpers.HashHelper
import app.profile.ui.ConfirmationSheet
import app.wallet.TapAndPayActions
import com.upromania.galdenor.R

/**
 * Click actions of the [CardSettingsSheet] options.
 */
sealed class CardSettingsClickListener(val fragment: CardSettingsSheet) : View.OnClickListener {

    /**
     * Closes the sheet.
     */
    class DismissDialog(fragment: CardSettingsSheet) : CardSettingsClickListener(fragment) {
        override fun onClick(v: View) {
            fragment.dismiss()
        }
    }

    /**
     * Asks for authorization before showing the PIN of the current card.
     */
    class ManageCard(fragment: CardSettingsSheet) : CardSettingsClickListener(fragment) {
        override fun onClick(v: View) {
            // With no listener this click only dismisses the sheet. The listener is expected to be
            // a FinancialsPaymentsFragment, because the cast below is unchecked.
            fragment.listener?.let {
                val listener = it as FinancialsPaymentsFragment
                with(listener.binding) {
                    // set loading true
                    loading.visibility = View.VISIBLE

                    // The card is the one showing in the payments screen's card view when the row
                    // is tapped. If no card is showing, no dialog opens and the sheet just closes.
                    val currentShowingCard: CardItem? = financialsSectionCardView.getCurrentShowingCard()

                    currentShowingCard?.let { card ->
                        val title = listener.getString(R.string.galdenor_authorization_pin_for_generic_action)
                        val biometricsPromptTitle = listener.getString(R.string.title_fingerprint_login_prompt)

                        // The success callback is built with the payments fragment and the card
                        // captured here, so it keeps referring to that card even if the card view
                        // changes later. A failed authorization has no callback.
                        val dialogFragment = AuthorizationDialogFragment().apply {
                            authenticationSuccessCallback = CardAuthFunction(listener, card, 2)
                            authenticationFailCallback = null
                        }

                        // The arguments carry the dialog title, a null subtitle, the biometric
                        // prompt title and an unlocked flag, each under its own key.
                        dialogFragment.arguments =
                                HashHelper.createBundle("argDialogTitle", title, "argDialogSubtitle", null).apply {
                                    putString("argBiometricsPromptTitle", biometricsPromptTitle)
                                    putBoolean("argDialogLocked", false)
                                }
                        // show it
                        dialogFragment.show(listener.parentFragmentManager, "")
                    }
                }
            }
            // Dismissing afterward does not close the authorization dialog, because that dialog
            // was shown on the payments fragment's parent fragment manager and not on this sheet.
            fragment.dismiss()
        }
    }


    /**
     * Opens the sheet for requesting a new card.
     */
    class RequestNewCard(fragment: CardSettingsSheet) : CardSettingsClickListener(fragment) {
        override fun onClick(v: View) {
            fragment.listener?.let {
                val listener = it as FinancialsPaymentsFragment
                val requestNewCard = RequestNewCardSheet()
                // The new-card sheet's listener is the payments fragment itself, so it does not
                // depend on this settings sheet, which is dismissed right after.
                requestNewCard.listener = listener
                requestNewCard.show(listener.parentFragmentManager, "")
            }
            fragment.dismiss()
        }
    }

    /**
     * Asks for confirmation before requesting a physical card.
     */
    class RequestNewPhysicalCard(fragment: CardSettingsSheet) : CardSettingsClickListener(fragment) {
        override fun onClick(v: View) {
            fragment.listener?.let {
                val listener = it as FinancialsPaymentsFragment
                // pop alert
                val message = if (AppConfig.instance()?.isPhysicalCardFlowEnabled() == true) {
                    // If AppConfig.instance() is null or the flag is off, the comparison with true
                    // fails and the generic request text is used instead.
                    listener.getString(R.string.message_confirm_request_this_card_physical)
                } else {
                    listener.getString(R.string.text_dialog_request_card)
                }
                val title = listener.getString(R.string.title_request_card_selector)
                // Confirming runs a CardRefreshAction built on the payments fragment. Cancelling
                // leaves the card untouched.
                val dialogFragment = ConfirmationSheet.emptySheet(
                        title,
                        message,
                        // confirm button title string
                        listener.getString(R.string.label_button_confirm),
                        CardRefreshAction(listener, 0)
                )
                dialogFragment.show(listener.parentFragmentManager, "")
            }
            fragment.dismiss()
        }
    }

    /**
     * Closes the sheet.
     */
    class ResetPin(fragment: CardSettingsSheet) : CardSettingsClickListener(fragment) {
        override fun onClick(v: View) {
            fragment.dismiss()
        }
    }

    /**
     * Starts adding the current card to Google Wallet.
     */
    class AddCardToWallet(fragment: CardSettingsSheet) : CardSettingsClickListener(fragment) {

        override fun onClick(v: View) {
            fragment.listener?.let {
                val listener = it as FinancialsPaymentsFragment
                with(listener.binding) {
                    val currentShowingCard: CardItem? =
                            financialsSectionCardView.getCurrentShowingCard()

                    currentShowingCard?.let { card ->
                        val walletViewModel = listener.walletViewModel
                        // This requires the card item to carry its account card response. The
                        // non-null assertion throws when it is missing.
                        val account = card.card!!
                        walletViewModel.provisionCards.value = mutableListOf(account)
                        walletViewModel.provisionCard = account
                        // postValue delivers the request on a later main-thread pass. By then the
                        // one-element provisioning list and the provisioning target above are
                        // already set for observers.
                        walletViewModel.provisionRequested.postValue(true)
                    }
                }
            }
            fragment.dismiss()
        }
    }

    /**
     * Sets the card as the default Google Wallet card.
     */
    class DefaultWalletCard(fragment: CardSettingsSheet) : CardSettingsClickListener(fragment) {
        override fun onClick(v: View) {
            // Unlike ManageCard and AddCardToWallet, this action uses the card item from the
            // sheet's arguments and not the card currently showing. A missing value, or one that
            // is not a CardItem, becomes null, and the click only dismisses.
            val cardItem = fragment.arguments?.getSerializable("argCardItem") as? CardItem

            cardItem?.let { item ->
                fragment.listener?.let { listener ->
                    val tapAndPayDetails = item.tapAndPayDetails
                    val mfragment = listener as FinancialsPaymentsFragment

                    // Only an item with tap-and-pay details and a token reference id triggers
                    // anything. The id is stored on the view model before SET_ACTIVE_CARD is
                    // requested, so it is already in place when the action runs.
                    tapAndPayDetails?.tokenReferenceId?.let { tokenReferenceId ->
                        val walletViewModel = mfragment.walletViewModel
                        walletViewModel.tokenReferenceId = tokenReferenceId
                        walletViewModel.onTapAndPayAction(TapAndPayActions.SET_ACTIVE_CARD)
                    }
                }
            }
            fragment.dismiss()
        }
    }

    /**
     * Asks for confirmation before deleting the wallet card.
     */
    class DeleteWalletCard(fragment: CardSettingsSheet) : CardSettingsClickListener(fragment) {
        override fun onClick(v: View) {
            // The confirmation sheet has only a title and an empty message, and it is shown on the
            // settings sheet's own fragment manager.
            val title = fragment.getString(R.string.galdenor_financials_section_wallet_card_actions_delete_confirmation_title)
            ConfirmationSheet.emptySheet(title, "", onConfirm = {
            }).show(fragment.parentFragmentManager, "")

        }
    }

    /**
     * Asks for confirmation before deleting the added card.
     */
    class DeleteAddedCard(fragment: CardSettingsSheet) : CardSettingsClickListener(fragment) {
        override fun onClick(v: View) {
            val title = fragment.getString(R.string.galdenor_financials_section_wallet_card_actions_delete_confirmation_title)
            // Confirming calls the settings sheet's removeCard. The sheet is not dismissed here,
            // so it stays open behind the confirmation.
            ConfirmationSheet.emptySheet(title, "", onConfirm = {
                fragment.removeCard()
            }).show(fragment.parentFragmentManager, "")
        }
    }
}
