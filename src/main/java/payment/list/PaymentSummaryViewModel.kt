/*
 * Loads the cost of a pending payment from the repository and turns it into display state, then
 * lets the user sign it. On creation, a coroutine builds a transaction-info request from the
 * shared payment view model's selected payables, entity type and the chosen bank account. It saves
 * the successful result and emits a PagoPaymentSummaryUiState. Loading and error results go to the
 * activity view model. signTransaction depends on that saved result: it sends its signId and
 * bundleId to create the transaction, then passes the returned ids to the configured pay listener.
 */
package payment.list

import viewmodel.ActivityViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.MixedHelper
import app.fingerprint.PaymentStore
import app.payment.PaymentViewModel
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.payment.PagoPaymentConfigurator
import app.pago.payment.PagoPaymentManager
import app.pago.payment.data.dto.BankAccountRequestDto
import app.pago.payment.data.dto.PayableEntitiesDto
import app.pago.payment.data.dto.TransactionInfoRequestDto
import app.pago.payment.data.dto.TransactionRequestDto
import app.pago.payment.domain.models.PagoBillModel
import app.pago.payment.domain.models.TransactionInfoModel
import app.pago.payment.domain.models.esim.PagoEsimModel
import app.pago.payment.domain.models.prepay.PagoPrepayModel
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum
import app.util5.AmountFormatter
import com.upromania.galdenor.R
import errors.PaymentException
import app.list.items.BaseListItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.pago.locale.LocalizedResources
import kg.PaymentRepository
import ui.background.ItemPosition

/**
 * The IBAN and holder name identify the account being charged, and rootScreenScope backs the saved
 * transaction info.
 */
class PaymentSummaryViewModel(private val paymentViewModel: PaymentViewModel,
                              private val activityViewModel: ActivityViewModel,
                              private val transactionRepository: PaymentRepository,
                              private val transactionStore: PaymentStore,
                              private val selectedBankAccountIban: String,
                              private val selectedBankAccountHolderName: String,
                              private val resourceProvider: LocalizedResources,
                              rootScreenScope: SavedStateHandle) : ViewModel() {
    /**
     * Starts as null and is set only on a successful info result; signTransaction reads it, so
     * signing before that result arrives shows a generic error.
     */
    private var transactionInfo: TransactionInfoModel? by MixedHelper(scope = rootScreenScope,
            defaultValue = null,
            syncThroughProcess = false)

    /**
     * Stays null until the first successful info result, so observers of uiState must handle null
     * as "not loaded yet".
     */
    private val mutableUiState = MutableStateFlow<PagoPaymentSummaryUiState?>(null)
    val uiState = mutableUiState.asStateFlow()


    init {
        // Runs once per view model instance, so the info request is sent again only if a new
        // instance is created.
        viewModelScope.launch {
            val paymentAccount = paymentViewModel.prepayAccounts.value
            // Each selected payable contributes only its id and amount; the repository computes
            // the total and fee from these.
            val payableEntities = paymentAccount.map { payableEntity ->
                PayableEntitiesDto(payableEntity.id, payableEntity.amount)
            }

            val transactionInfoRequest = TransactionInfoRequestDto(entityType = paymentViewModel.entityType.value.type, payableEntities = payableEntities, bankAccount = BankAccountRequestDto(iban = selectedBankAccountIban, accountHolderName = selectedBankAccountHolderName))

            // Returns a flow of results; collect below handles every emission, including repeated
            // Loading updates.
            val transactionInfoResults = transactionRepository.getTransactionInfo(transactionInfoRequest)

            transactionInfoResults.collect { currentResult ->
                when (currentResult) {
                    is PagoResult.Success -> {
                        // Saved before the UI is built, so signing can still use signId and
                        // bundleId if a later step in this branch throws.
                        transactionInfo = currentResult.data

                        val transactionInfoModel = currentResult.data
                        // find takes the first account whose IBAN matches the selected one, or
                        // null if none matches.
                        val userAccountInformation = paymentViewModel.accounts.value.find { it.iban == selectedBankAccountIban }
                        // Reads the payable list again at success time, so the rows show its
                        // current value, not necessarily the list sent in the request.
                        val payables = paymentViewModel.prepayAccounts.value
                        val size = payables.size

                        // mapIndexed keeps the payables' order and gives each row its position.
                        // Any payable that is not a prepay, bill or eSIM model throws
                        // PaymentException and ends this branch before any state is emitted.
                        val paymentItemsDynamic: ArrayList<BaseListItem> = ArrayList(payables.mapIndexed { index, pagoPayable ->
                            when (pagoPayable) {
                                is PagoPrepayModel -> pagoPayable.toPagoPrepayItem(itemPosition = getItemPosition(index, size))
                                is PagoBillModel -> pagoPayable.toPagoBillItem(itemPosition = getItemPosition(index, size))
                                is PagoEsimModel -> pagoPayable.toEsimItem(itemPosition = getItemPosition(index, size))
                                else -> throw PaymentException("Unknown payment model", null)
                            }
                        })

                        // Chooses the operation label and list title by entity type. The title
                        // receives the payable count as its format argument. Any other type
                        // throws, so no state is emitted.
                        val operationNameTexts = when (paymentViewModel.entityType.value) {
                            PagoPaymentEntityTypeEnum.INVOICE_ACCOUNTS -> {
                                val operationNameContent = resourceProvider.getLocalizedString(R.string.pago_payment_operation_content)
                                val listViewName = resourceProvider.getLocalizedFormattedString(R.string.pago_payment_bills_title, size)

                                operationNameContent to listViewName
                            }
                            PagoPaymentEntityTypeEnum.PREPAY_ACCOUNTS -> {
                                val operationNameContent = resourceProvider.getLocalizedString(R.string.pago_payment_operation_content_prepay)
                                val listViewName = resourceProvider.getLocalizedFormattedString(R.string.pago_payment_prepay_title, size)

                                operationNameContent to listViewName
                            }
                            PagoPaymentEntityTypeEnum.ESIM -> {
                                val operationNameContent = resourceProvider.getLocalizedString(R.string.pago_payment_operation_content_esim)
                                val listViewName = resourceProvider.getLocalizedFormattedString(R.string.pago_esim_checkout_title, size)

                                operationNameContent to listViewName
                            }
                            else -> throw Exception("Unknown payment type for account flow")
                        }

                        // The amount and fee come from the server result, while the IBAN is the
                        // one the user selected.
                        val uiState = PagoPaymentSummaryUiState(
                                amountToPay = AmountFormatter.format(transactionInfoModel.amount),
                                iban = selectedBankAccountIban,
                                accountAlias = "${userAccountInformation?.alias}\n${userAccountInformation?.iban}",
                                operationName = operationNameTexts.first,
                                fee = AmountFormatter.format(transactionInfoModel.fee),
                                listNameView = operationNameTexts.second,
                                paymentItems = paymentItemsDynamic)

                        // StateFlow keeps only the latest value and skips one equal to the current
                        // value.
                        mutableUiState.emit(uiState)
                    }
                    is PagoResult.Error -> activityViewModel.showError(currentResult.error)
                    is PagoResult.Loading -> activityViewModel.setLoading(currentResult.isLoading)
                }
            }
        }
    }

    /**
     * Needs the saved transaction info from the init request. Each call starts a new coroutine and
     * a new createTransaction request.
     */
    fun signTransaction() {
        viewModelScope.launch {
            if (transactionInfo == null) {
                activityViewModel.showError(PagoErrorResponse(resourceProvider.getLocalizedString(R.string.pago_general_error_title), resourceProvider.getLocalizedString(R.string.pago_networking_general_error_message)))
            } else {
                // Captures a local copy of the saved property so its fields are read from one
                // consistent value.
                transactionInfo?.also { _transactionInfo ->
                    val transactionRequestDto = TransactionRequestDto(signId = _transactionInfo.signId, bundleId = _transactionInfo.bundleId)

                    val transactionResult = transactionRepository.createTransaction(transactionRequestDto)
                    // Loading and error results are handled exactly as in the info request. Only
                    // Success reaches the pay listener.
                    transactionResult.collect { currentResult ->
                        when (currentResult) {
                            is PagoResult.Success -> {
                                val transactionDto = currentResult.data
                                val signId = transactionDto.signId
                                val transactionId = transactionDto.transactionId

                                // The cast throws ClassCastException if the manager's configurator
                                // is another type. When no pay listener is set, the safe call
                                // skips notification silently.
                                val payListener = (PagoPaymentManager.basicDalraLixManager.configurator as PagoPaymentConfigurator).pagoPaymentPayListener
                                payListener?.userWillPay(signId, transactionId)
                            }
                            is PagoResult.Error -> activityViewModel.showError(currentResult.error)
                            is PagoResult.Loading -> activityViewModel.setLoading(currentResult.isLoading)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a row index to its place in the list. For size 3, the indices 0, 1 and 2 give FIRST,
     * MIDDLE and LAST. For size 2, they give FIRST and LAST.
     */
    private fun getItemPosition(index: Int, size: Int): ItemPosition {
        return when {
            // A one-item list must be tested first, because index 0 is both the first and the last
            // row.
            index == 0 && size == 1 -> ItemPosition.SINGLE
            index == 0 -> ItemPosition.FIRST
            index == size - 1 -> ItemPosition.LAST
            else -> ItemPosition.MIDDLE
        }
    }
}
