/*
 * Supplies composable payment content as a four-argument lambda whose untyped constructor fields
 * are read differently for each kind: 0 is checkout, 1 is payment status, 2 is the card list, and
 * anything else is a single card row. For the first three kinds, source is a destination,
 * backStackEntry is a NavHostController, viewModel is the ActivityViewModel and state is the
 * PaymentCardsViewModel. For the row case, the same fields hold the card list, the list screen
 * state, and the select and delete callbacks. Every branch casts the third argument to Composer.
 */
@file:OptIn(InternalComposeApi::class)

package app.status2

import viewmodel.ActivityViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.navigation.NavHostController
import kotlinx.collections.immutable.PersistentList
import app.status2.StatusDestination as PaymentStatusDestination
import androidx.compose.ui.platform.LocalContext
import app.pago.payment.PaymentStartFlowAction
import app.pago.payment.domain.models.payment.PagoCheckoutNavModel
import app.pago.payment.domain.models.payment.PagoStatusNavModel
import pago.cards.PagoCardUiModel
import pago.cards.PagoCardsListScreenState
import cards.PagoCardsListSelect
import com.upromania.galdenor.R
import navigation.EmptyNavModel
import paymentcards.PaymentCardsViewModel
import screens.CardsComposables
import app.util5.NavHelpers
import screens.checkoutScreen
import app.dispatch.PaymentStatusScreen

// kind selects which screen content this lambda renders
class PaymentNavContentLambda(private val source: Any?, private val backStackEntry: Any?, private val viewModel: Any?, private val state: Any?, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val composer = p3 as Composer
                val checkoutNavModel: PagoCheckoutNavModel? = NavHelpers.findViewModelForBackStack(source as CheckoutDestination, backStackEntry as NavHostController)
                // The context is read from LocalContext and cast, so the host must be an
                // AppCompatActivity or this throws.
                val activity = composer.consume(LocalContext) as AppCompatActivity
                val activityViewModel: ActivityViewModel = viewModel as ActivityViewModel
                // The nav model passed on is built from the intent's "pay_action" extra. If that
                // extra is absent, the cast to a non-null action type throws.
                checkoutScreen(activityViewModel, (state as PaymentCardsViewModel), PagoCheckoutNavModel(
                    activity.intent.extras?.get("pay_action") as PaymentStartFlowAction.PagoPayBaseAction
                ), null, composer, 8)
            }
            1 -> {
                // Status content is emitted only when a status nav model is found for this
                // destination.
                val s: PagoStatusNavModel? = NavHelpers.findViewModelForBackStack(source as PaymentStatusDestination, backStackEntry as NavHostController)
                if (s != null) {
                    PaymentStatusScreen.content(viewModel as ActivityViewModel, (state as PaymentCardsViewModel), s, null, p3 as Composer, 8)
                }
            }
            2 -> {
                val navModel: EmptyNavModel? = NavHelpers.findViewModelForBackStack(source as CardsListDestination,
                        backStackEntry as NavHostController)
                val activityViewModel = viewModel as ActivityViewModel
                CardsComposables.cardsScreen(activityViewModel, (state as PaymentCardsViewModel), null, (p3 as Composer), 8)
            }
            else -> {
                val composer = p3 as Composer
                // In this branch the fields carry item data, and p2 is the row index. For example,
                // with three cards and p2 = 2 the third card renders, while an index of 3 or more
                // throws IndexOutOfBoundsException.
                val cards = source as PersistentList<PagoCardUiModel>
                val index = (p2 as Number).toInt()
                // The delete callback comes from state and the select callback from viewModel.
                // These casts are unchecked, so swapping them at construction silently swaps the
                // click actions.
                val onDelete = state as (PagoCardUiModel) -> Unit
                val onSelect = viewModel as (PagoCardUiModel) -> Unit
                val cardState = backStackEntry as PagoCardsListScreenState

                val card = cards[index]
                val lastDigits = card.cardNumber

                CardsComposables.cardItem(
                    cardPrefix = card.cardLogo,
                    lastDigits = composer.consume(LocalContext).getString(R.string.pago_payment_card_last_digits, lastDigits),
                    isDeleteMode = cardState.isDeleteMode,
                    onSelectClick = PagoCardsListSelect(onSelect, card, 0),
                    onDeleteClick = PagoCardsListSelect(onDelete, card, 1),
                    composer = composer,
                    changed = 0
                )
            }
        }
    }
}
