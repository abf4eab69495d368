/*
 * Starts the payment of selected bills. The selected ids become payable entities, and the limit
 * check repository must approve them first. If a payment signing listener is configured, display
 * models go to onSuccess. Otherwise the entities are posted as an "invoice" transaction, and the
 * matched results go to the configured entity-selected listener. Failures from either call go to
 * onError.
 */
package app.bills.flow

import app.data.RepositoryHolder as DefaultRepositoryHolder
import app.data.RepositoryHolder
import app.pago.bills.PagoBillsManager
import app.pago.bills.data.dto.payment.TransactionDetailsDto
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.sdkApi.models.payment.bills.PagoBillOpPayment
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import app.pago.payment.data.dto.LimitCheckDto
import app.pago.payment.data.dto.PayableEntitiesDto
import app.pago.payment.sdkApi.models.accountsFlow.PagoPaymentBillDto
import bills.api.TransactionsApi

class BillPaymentRepository(
    private val limitCheckApi: RepositoryHolder,
    private val transactionApi: TransactionsApi,
) {
    suspend fun checkLimitsAndPay(
        selectedBills: List<String>,
        data: List<BillListItem>,
        onSuccess: suspend (List<PagoPaymentBillDto>) -> Unit,
        onError: suspend (PagoResult.Error) -> Unit,
    ) {
        // Ids with no matching item are dropped, and the order follows selectedBills. For example,
        // selected [a, c] with data holding a and b gives one entity, for a. A repeated id gives a
        // repeated entity.
        val payableEntities = selectedBills.mapNotNull { id ->
            data.firstOrNull { it.id == id }?.let {
                PayableEntitiesDto(it.id, it.amountDueKt)
            }
        }
        (limitCheckApi as DefaultRepositoryHolder).repository.checkLimit(LimitCheckDto("invoice", payableEntities))
            .let { successResponse ->
                if (successResponse is PagoResult.Error) {
                    onError(successResponse)
                    // This early return stops both paths, so a failed limit check never reaches
                    // the signing listener or the transaction call. Any result other than Error
                    // lets the flow continue.
                    return@checkLimitsAndPay
                }
            }

        // When the signing listener is set, no transaction is posted here.
        if (PagoBillsManager.pagoBillsConfigurator.paymentSigningListener != null) {
            val pagoPaymentBillDtoList = selectedBills.mapNotNull { selectedId  ->
                val data = data.firstOrNull { it.id == selectedId }?: return@mapNotNull null
                // Each model copies the item's values and the styles the item computes.
                PagoPaymentBillDto(
                    uuid = data.id,
                    amountDue = data.amountDueKt,
                    logoUrl = data.logoUrl,
                    locationName = data.locationName,
                    locationLogoUrl = data.locationLogoUrl,
                    dueDate = data.getParsedDueDate(),
                    dueDateIcon = data.getDueDateIcon(),
                    dueDateTextStyle = data.getDueDateTextStyle(),
                    amountTextStyle = data.getAmountTextStyle(),
                    locationNameStyle = data.getLocationNameStyle(),
                    typeIconUrl = data.typeIconUrl,
                    cellBackground = data.getCellBackground(),
                    locationIconState = data.getLocationIconState()
                )
            }
            onSuccess(pagoPaymentBillDtoList)
        } else {
            // onSuccess is not called on this path.
            fetchTransactionDetails(payableEntities, data, onError)
        }
    }

    suspend fun fetchTransactionDetails(
        pagoBillOpPaymentList: List<PayableEntitiesDto>,
        selectedBillList: List<BillListItem>,
        onError: suspend (PagoResult.Error) -> Unit
    ) {
        val transactionDetailsDto = TransactionDetailsDto(
            "invoice",
            pagoBillOpPaymentList
        )
        val transactionResult = getPagoResponse(transactionApi.postTransactions(transactionDetailsDto))
        when(transactionResult){
            is PagoResult.Success -> {
                // Each returned transaction is matched back to a bill by paymentEntityId.
                // Transactions with no matching bill are dropped, so the list can be shorter than
                // the request.
                val pagoPaymentList = transactionResult.data.mapNotNull { transactionDto ->
                    val pagoListItem = selectedBillList.firstOrNull { it.id == transactionDto.paymentEntityId }
                    return@mapNotNull pagoListItem?.let {
                        // Joins the transaction's id and operation details with the bill's name,
                        // logo, price and location.
                        PagoBillOpPayment(
                            transactionId = transactionDto.transactionId,
                            opDetails = transactionDto.opDetails.toModel(),
                            name = pagoListItem.providerName,
                            image = pagoListItem.logoUrl,
                            uuid = transactionDto.paymentEntityId,
                            price = pagoListItem.amountDueKt,
                            locationName = pagoListItem.locationName,
                            locationIcon = pagoListItem.locationLogoUrl,
                        )
                    }

                }
                // With no entity-selected listener configured, the built list is discarded and
                // neither callback runs.
                PagoBillsManager.pagoBillsConfigurator.pagoOPPaymentEntitySelectedListener?.pay(pagoPaymentList)
            }
            is PagoResult.Error -> onError(transactionResult)
            is PagoResult.Loading -> { /* nothing to do here */ }
        }

    }

}
