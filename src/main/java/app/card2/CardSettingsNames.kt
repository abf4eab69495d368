package app.card2

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.authorization.AuthorizationDialogFragment
import app.card.FinancialsPaymentsFragment
import app.card.RequestNewCardSheet
import app.card.RequestNewCardViewModel
import app.finance.CardDetailsResponse
import app.finance.CardItem
import app.finance.FinancialAccountCardResponse
import app.ui.binding.HomeScreenBinding
import app.ui.binding.PaymentOptionsBinding
import app.wallet.google.GoogleWalletViewModel
import com.jalvedex.ro.solde.common.models.GoogleWalletItem
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton
import confirmation.ConfirmationSheetFactory

// The card settings sheet's views by their layout ids. The binding's fields follow the
// constructor's (alphabetical) order of the layout's ids: btnCardSettingsClose, btnClose,
// clCardSettingsAddToGoogleWallet, clCardSettingsAddToWallet,
// clCardSettingsAlreadySetDefaultGoogleWallet, clCardSettingsRemove, clCardSettingsRequestNewCard,
// clCardSettingsRequestPhysicalCard, clCardSettingsSetDefaultGoogleWallet, clCardSettingsShowPin,
// cvCardSettingsRemoveBtn, flCardSettingsRequestCard.
internal val PaymentOptionsBinding.clCardSettingsAddToGoogleWallet: ConstraintLayout get() = rootLayout
internal val PaymentOptionsBinding.clCardSettingsAddToWallet: ConstraintLayout get() = firstSection
internal val PaymentOptionsBinding.clCardSettingsAlreadySetDefaultGoogleWallet: ConstraintLayout get() = secondSection
internal val PaymentOptionsBinding.clCardSettingsRequestNewCard: ConstraintLayout get() = fourthSection
internal val PaymentOptionsBinding.clCardSettingsRequestPhysicalCard: ConstraintLayout get() = fifthSection
internal val PaymentOptionsBinding.clCardSettingsSetDefaultGoogleWallet: ConstraintLayout get() = sixthSection
internal val PaymentOptionsBinding.clCardSettingsShowPin: ConstraintLayout get() = seventhSection
internal val PaymentOptionsBinding.flCardSettingsRequestCard: FrameLayout get() = bottomFrame

// The sheet's other listeners by the views of this layout they fit: the two close buttons dismiss,
// the remove row would remove a wallet card (the layout hides it: the sheet only gets an account's
// card), the remove button the added card (guess).
internal val PaymentOptionsBinding.itemShowAndHideCardDetails: KeysButton get() = primaryButton
internal val PaymentOptionsBinding.option1: ThrottleImageButton get() = closeButton
internal val PaymentOptionsBinding.option4: ConstraintLayout get() = thirdSection
internal val PaymentOptionsBinding.option5: FrameLayout get() = topFrame

/**
 * The confirmed removal of the sheet's card (from its arguments): the host's cards view model
 * removes it and loads the cards again; the sheet, showing a card that is gone, closes.
 */
internal fun CardSettingsSheet.removeCard() {
    val card = arguments?.getSerializable("argCardItem") as? CardItem ?: return
    (listener as? FinancialsPaymentsFragment)?.viewModel?.removeCard(card)
    dismiss()
}

// The sheet's card: its account card and its Google Wallet entry.
internal val CardItem.card: FinancialAccountCardResponse? get() = accountResponse
internal val CardItem.tapAndPayDetails: GoogleWalletItem? get() = googleWalletCardItem

// The card's state as the sheet reads it (guesses recorded in library-names.txt): locked = a
// virtual card (it has no PIN; a physical one can be requested), no card = no card id yet.
internal fun FinancialAccountCardResponse.getCardStatusResponse(): CardDetailsResponse? = getCard()
internal fun CardDetailsResponse.isCardActive(): Boolean = isActive()
internal fun CardDetailsResponse.getCardLocked(): Boolean = isVirtual()
internal fun CardDetailsResponse.isNoCard(): Boolean = getId() == null
internal fun CardDetailsResponse.isCardInactive(): Boolean = isDeactivated()
internal fun CardDetailsResponse.isWalletSupported(): Boolean = getWallet() == true
internal fun CardDetailsResponse.isWalletAllowed(): Boolean = isActive()

// The host screen as the sheet's actions reach it.
internal val ViewDataBinding.financialsSectionCardView: CardsSliderWidgetLayout
    get() = (this as HomeScreenBinding).cardsSlider

/** The host has no loading view of its own (the PIN dialog shows its progress): a detached view. */
internal val ViewDataBinding.loading: View
    get() = View(root.context)

internal val FinancialsPaymentsFragment.walletViewModel: GoogleWalletViewModel
    get() = cardsViewModelLazy.value as GoogleWalletViewModel

internal var RequestNewCardSheet.listener: RequestNewCardViewModel?
    get() = viewModel
    set(value) {
        viewModel = value
    }

/** The PIN dialog's success callback, handed the encrypted authorization token. */
internal var AuthorizationDialogFragment.authenticationSuccessCallback: ((String) -> Unit)?
    get() = successCallback?.let { callback -> { token: String -> callback(token, null) } }
    set(value) {
        successCallback = value?.let { callback -> { token, _ -> callback(token.toString()) } }
    }

internal var AuthorizationDialogFragment.authenticationFailCallback: (() -> Unit)?
    get() = cancelCallback
    set(value) {
        cancelCallback = value
    }

/** A confirmation sheet with a title, a message, an optional button text and a confirm action. */
internal fun ConfirmationSheetFactory.emptySheet(
    top: String?,
    confirmationSubtitle: String,
    action: String? = null,
    onConfirm: (() -> Unit)?,
) = newResultSheet(top, confirmationSubtitle, action, onConfirm)
