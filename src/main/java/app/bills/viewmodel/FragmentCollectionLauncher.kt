package app.bills.viewmodel

import app.pago.bills.ui.provider.paymentMethod.PaymentMethodFragment
import app.pago.bills.ui.settings.SettingsFragment
import app.pago.payment.domain.models.payment.PagoCardModel
import app.status2.PagoDeleteCardDialogScreen
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pago.cards.CardListViewModel
import pago.cards.PagoCardUiModel
import qualenix.SettingsStateCollector
import vc.PaymentMethodObserver

/**
 * Suspend bodies of several screens, chosen by [actionType]: a collector of a screen's flow
 * (invoked with each value), a block repeated on a lifecycle (invoked with its scope) or a one-off
 * action ([invoke] without argument). Built here: the payment method screen's (2: its events,
 * while its view is started), the card list's (3: the shared cards become the
 * list's rows; 4: a card's delete button opens the delete confirmation) and the bills settings'
 * (7: its event flows, repeated while the screen's view is started).
 */
class FragmentCollectionLauncher(
    private val target: Any?,
    private val argument: Any?,
    private val actionType: Int,
) : suspend (Any?) -> Unit {

    constructor(target: Any?, actionType: Int) : this(target, null, actionType)

    suspend operator fun invoke() {
        invoke(null)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (actionType) {
            2 -> {
                // The payment method screen's events (PaymentMethodObserver 5), while its view is started.
                val fragment = target as PaymentMethodFragment
                (value as CoroutineScope).launch { PaymentMethodObserver(fragment, 5).invoke(this) }
            }
            3 -> {
                val viewModel = target as CardListViewModel
                val cards = value as List<PagoCardModel>
                // Each saved card becomes a row (its logo, its last digits and its id); the delete
                // mode is kept.
                val rows = cards.map { card -> PagoCardUiModel(card.iconUrl.orEmpty(), card.last4 ?: card.info.orEmpty(), card.id) }
                viewModel.cardsState.update { it.copy(cardList = rows.toPersistentList()) }
            }
            4 -> {
                val viewModel = target as CardListViewModel
                // The dialog sets DELETE_CARD_RESULT, which the list's registered handler reads.
                viewModel.activityViewModel.navigate(PagoDeleteCardDialogScreen(argument as PagoCardUiModel))
            }
            7 -> {
                // The bills settings screen's pending and navigation events, collected side by side.
                val collector = SettingsStateCollector(target as SettingsFragment)
                val scope = value as CoroutineScope
                scope.launch { collector.collectPendingEvents() }
                scope.launch { collector.collectNavigationEvents() }
            }
            else -> throw IllegalArgumentException("actionType $actionType")
        }
    }
}
