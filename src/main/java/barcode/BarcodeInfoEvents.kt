package barcode

import app.pago.bills.domain.models.provider.FullProviderModel

/**
 * What the barcode info screen is told to open (BarcodeInfoViewModel.navigationEvents): the
 * scanned bill's payment flow.
 */
typealias Navigation = app.pago.payment.PaymentStartFlowAction

/** One-off events of the barcode info screen (BarcodeInfoViewModel.eventEvents). */
sealed interface Event

/** Dialogs the barcode info screen shows (BarcodeInfoViewModel.dialogEvents). */
sealed interface Dialog

/** Actions the barcode info screen runs (BarcodeInfoViewModel.actionEvents). */
sealed interface Action {
    /** The codes are valid and the ref-code screen goes on to payment. */
    data object NavigateToPayment : Action
}

/** A screen state the server's dynamic error action asks for. */
sealed interface DynamicBillScreenState {
    data class NavigateDynamic(val navigation: DynamicBillScreenNavigation) : DynamicBillScreenState
}

/** Where a dynamic error action sends the bill screens. */
sealed interface DynamicBillScreenNavigation {
    /** The subscription offer, with the subscription the server preselects. */
    data class Freemium(val selectedSubscriptionId: Int) : DynamicBillScreenNavigation
}

/** The provider's association flag read as a property, as the view model reads it. */
internal val FullProviderModel.isAssociation: Boolean
    get() = isAssociation()
