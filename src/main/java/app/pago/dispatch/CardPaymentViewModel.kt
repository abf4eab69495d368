/*
 * Builds one status cell per payable entity of a card payment, then polls the backend until no
 * entity is pending and routes the user to the next screen. startPolling runs the loop: it fetches
 * the transaction through the repository, refreshes the cells in cellItemsState, and then opens
 * the authorisation screen, ends on a settled result, or waits and tries again.
 * applyTransactionResult chooses between the success screen, a shared command event for bills, or
 * the error screen, and merges any returned card into the shared cards state. The UI reads the
 * cells through cellItems. Construction throws for eSIM or unrecognised entity types.
 */
package app.pago.dispatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.pago.locale.LocalizedResources

import app.pago.payment.data.dto.payment.PagoEntityStatus
import app.pago.payment.data.dto.payment.PagoTransactionResponseDto
import app.pago.payment.domain.models.payment.PagoAuthorizePaymentNavModel
import app.pago.payment.domain.models.payment.PagoStatusNavModel
import app.pago.payment.domain.models.payment.PaymentResultLabel
import app.pago.payment.domain.models.payment.list.PagoPaymentStatusBillCellItem
import app.pago.payment.domain.models.payment.list.PagoPaymentCellBaseItem
import app.pago.payment.domain.models.payment.list.PagoPaymentStatusRcaCellItem
import app.pago.payment.sdkApi.models.accountsFlow.PagoPaymentBillDto
import app.pago.payment.sdkApi.models.cardsFlow.PagoPaymentRCADto
import app.pago.payment.sdkApi.models.esimFlow.PagoPaymentEsimDto

import app.status2.AuthorizePaymentDestination
import app.status2.PagoPaymentErrorScreen
import app.status2.PagoPaymentSuccessScreen

import app.pago.success.PagoSuccessScreenState

import com.upromania.galdenor.R

import viewmodel.ActivityViewModel

import kg.PayablesSubmitter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import paymentcards.PaymentCardsViewModel

import errors.PagoErrorModel

/**
 * Tracks the status of a card payment: updates the status cells from the
 * transaction responses, polls the backend and navigates to the success,
 * error or authorisation screens.
 */
internal class CardPaymentViewModel(
    private val resourceProvider: LocalizedResources,
    private val paymentRepository: PayablesSubmitter,
    private val activityViewModel: ActivityViewModel,
    private val sharedViewModel: PaymentCardsViewModel,
    private val statusModel: PagoStatusNavModel,
) : ViewModel() {
    /**
     * Sets only the overall timeout: 40 × 3000 ms gives 120000 ms. Each fetch also takes time, so
     * fewer than 40 requests are actually made.
     */
    private val maxPollAttempts: Long = 40L
    private val pollIntervalMillis: Long = 3000L
    /**
     * Pause after a failed fetch before retrying. It is shorter than the normal interval, and it
     * still counts against the overall timeout.
     */
    private val retryDelayMillis: Long = 1500L
    private val initialDelayMillis: Long = 1000L

    /**
     * Only this class writes this state, and it does so through update.
     */
    private val cellItemsState: MutableStateFlow<PaymentStatusScreenState>
    val cellItems: StateFlow<PaymentStatusScreenState>

    init {
        // Cells follow the order of statusModel.payableEntities. RCA cells get a localised period
        // string, and bill cells just wrap the entity.
        cellItemsState = MutableStateFlow(
            PaymentStatusScreenState(
                ArrayList(statusModel.payableEntities.map { payment ->
                    when (payment) {
                        is PagoPaymentRCADto -> PagoPaymentStatusRcaCellItem(
                            paymentEntity = payment,
                            periodString = resourceProvider.getLocalizedFormattedString(
                                R.string.pago_payment_months,
                                payment.period,
                            ),
                        )

                        is PagoPaymentBillDto -> PagoPaymentStatusBillCellItem(
                            paymentEntity = payment,
                        )

                        is PagoPaymentEsimDto -> throw IllegalArgumentException(
                            "eSIM payments are not supported in the card payment flow"
                        )

                        else -> throw Exception("Unknown payment type")
                    }
                })
            )
        )
        cellItems = cellItemsState.asStateFlow()
    }

    private fun applyTransactionResult(transaction: PagoTransactionResponseDto) {
        // Success needs at least one entity, with every entity FINALIZED. Any other mix goes to
        // the error screen with the first entity's error model.
        when {
            transaction.payableEntities.isNotEmpty() &&
                transaction.payableEntities.all { it.entityStatus == PagoEntityStatus.FINALIZED } -> {
                // The outcome is chosen by the first entity of the original nav model, not by the
                // server response, so a mixed list follows its first item.
                val first = statusModel.payableEntities[0]
                // RCA entities navigate straight to the success screen. Bills emit on
                // sharedViewModel.commandEvents from a new coroutine, and the next step is left to
                // that flow's collectors.
                when (first) {
                    is PagoPaymentRCADto -> {
                        val model = PagoSuccessScreenState(
                            offerName = first.name,
                            registrationNumber = first.registrationNumber,
                            amount = first.amountDue,
                            period = resourceProvider.getLocalizedFormattedString(
                                R.string.pago_payment_months,
                                first.period
                            ),
                        )
                        activityViewModel.navigate(PagoPaymentSuccessScreen(model))
                    }

                    is PagoPaymentBillDto -> viewModelScope.launch { sharedViewModel.commandEvents.emit(Unit) }

                    is PagoPaymentEsimDto -> throw IllegalArgumentException(
                        "eSIM payments are not supported in the card payment flow"
                    )

                    else -> throw Exception("Unknown payment type")
                }
            }

            else -> showError(errorModel = transaction.payableEntities.first().pagoErrorModel)
        }
        // Adds the payment card to the shared cards state unless a card with the same id is already there.
        transaction.card?.toCardModel()?.let { newCard ->
            sharedViewModel.cardsState.update {
                // The list is copied so the state flow receives a new instance. Skipping matching
                // ids means repeated results keep one entry per card.
                it.toMutableList().apply {
                    if (none { existing -> existing.id == newCard.id }) {
                        add(newCard)
                    }
                }
            }
        }
    }

    /**
     * Only PENDING keeps the loop polling. A finalised, rejected or any other status ends it.
     */
    private fun hasPendingEntities(transaction: PagoTransactionResponseDto): Boolean =
        transaction.payableEntities.any { it.entityStatus == PagoEntityStatus.PENDING }

    /**
     * Opens the authorisation screen for the first entity that requires it.
     * Returns `true` if such an entity was found and the screen was opened.
     */
    private fun navigateToAuthorisation(transaction: PagoTransactionResponseDto): Boolean {
        val aitEntity = transaction.payableEntities
            .firstOrNull { it.shouldDisplayAuthorisation() }
            ?: return false

        // The nav model carries the original entities and entity from statusModel, with
        // isNewCardFlow set to false. A null backUrl throws IllegalArgumentException instead of
        // opening the screen.
        activityViewModel.openScreen(
            AuthorizePaymentDestination(
                PagoAuthorizePaymentNavModel(
                    backUrl = aitEntity.backUrl ?: throw IllegalArgumentException("Required value was null."),
                    contentHtml = aitEntity.paymentScreen?.contentHtml,
                    contentUrl = aitEntity.paymentScreen?.contentUrl,
                    payableEntities = statusModel.payableEntities,
                    entity = statusModel.entity,
                    isNewCardFlow = false,
                )
            )
        )
        return true
    }

    /**
     * Sets the label and rejected flag of each cell from the matching server record.
     * Cells without a matching record are dropped.
     */
    private fun updateCellStatuses(transaction: PagoTransactionResponseDto) {
        val current = cellItemsState.value.paymentDetailsList.filterIsInstance<PagoPaymentCellBaseItem>()
        // Server records are keyed by id. If ids repeat, the last record wins.
        val serverDataMap = transaction.payableEntities.associateBy { it.id }
        val updated = current.mapNotNull { cell ->
            serverDataMap[cell.id]?.let { serverData ->
                val label = when (requireNotNull(serverData.entityStatus)) {
                    // requireNotNull above throws when a record has no status. For example,
                    // FINALIZED gives label FINALIZED with strikeThroughPrice false. Any status
                    // other than PENDING or FINALIZED becomes REJECTED with the price struck
                    // through.
                    PagoEntityStatus.PENDING -> PaymentResultLabel.PENDING
                    PagoEntityStatus.FINALIZED -> PaymentResultLabel.FINALIZED
                    else -> PaymentResultLabel.REJECTED
                }
                val isRejected = label == PaymentResultLabel.REJECTED
                when (cell) {
                    is PagoPaymentStatusRcaCellItem -> cell.copy(
                        strikeThroughPrice = isRejected,
                        paymentStatusLabel = label,
                    )
                    is PagoPaymentStatusBillCellItem -> cell.copy(
                        strikeThroughPrice = isRejected,
                        paymentStatusLabel = label,
                    )
                    else -> null
                }
            }
        }
        // Replaces the whole list. The next poll starts from this list, so a cell dropped once
        // does not come back.
        cellItemsState.update { it.copy(paymentDetailsList = updated) }
    }

    /**
     * Waits [initialDelayMillis], then polls the transaction for at most
     * [pollIntervalMillis] * [maxPollAttempts] milliseconds.
     */
    suspend fun startPolling() {
        // This delay suspends the caller itself. The loop then runs in its own viewModelScope
        // coroutine, so startPolling returns right after launching it.
        delay(initialDelayMillis)
        val timeoutMillis = pollIntervalMillis * maxPollAttempts
        viewModelScope.launch {
            // When the 120000 ms budget runs out, the block returns null and polling stops without
            // any navigation.
            withTimeoutOrNull(timeoutMillis) {
                while (true) {
                    val transaction = try {
                        // CancellationException is rethrown so the timeout and viewModelScope
                        // cancellation can still stop the loop. Every other exception is absorbed,
                        // and the fetch is retried after retryDelayMillis.
                        paymentRepository.getTransaction(statusModel)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        delay(retryDelayMillis)
                        continue
                    }
                    // Order matters here. Cells refresh first, and authorisation then takes
                    // priority over a final result, even while other entities are still pending.
                    updateCellStatuses(transaction)
                    if (navigateToAuthorisation(transaction)) break
                    if (!hasPendingEntities(transaction)) {
                        // Runs only once nothing is pending, so the success-or-error decision sees
                        // settled statuses.
                        applyTransactionResult(transaction)
                        break
                    }
                    // Entities are still pending, so the loop waits the normal interval before the
                    // next request.
                    delay(pollIntervalMillis)
                }
            }
        }
    }

    fun showError(errorModel: PagoErrorModel?) {
        // A null error model falls back to a default PagoErrorModel, so the error screen always
        // receives one.
        activityViewModel.navigate(PagoPaymentErrorScreen(errorModel ?: PagoErrorModel()))
    }
}
