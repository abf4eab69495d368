/*
 * Asks the payment API once for the transactions of the given invoice ids and returns true,
 * meaning keep polling, only for a successful answer in which every entity is PENDING. When any
 * entity has another status, those entities and the ids go to SettledPaymentsHandler and the
 * result is false; a non-success result also returns false.
 */
package app.pago.sync

import app.pago.core.config.DalraLixManager
import app.pago.core.sdkApi.PagoResult
import app.pago.payment.data.dto.payment.PagoPayableEntitiesResponseDto
import app.pago.payment.data.dto.payment.PagoTransactionResponseDto
import app.payment.PaymentRepositoryImpl
import kotlinx.coroutines.coroutineScope

class PendingPaymentChecker(private val controller: PaymentStatusController, private val invoiceIds: ArrayList<String>) {

    suspend fun check(): Boolean {

        val flowName =
            DalraLixManager.pagoConfigurator.config.paymentFlow ?: "INVALID_FLOW"

        val result = (controller.paymentRepository as PaymentRepositoryImpl).api.getTransaction(
            "invoice",
            flowName,
            invoiceIds
        )

        return when (result) {
            is PagoResult.Success -> {
                val invoices = (result.data as PagoTransactionResponseDto).payableEntities
                val nonPendingEntities = arrayListOf<PagoPayableEntitiesResponseDto>()
                invoices.forEach {
                    // The uppercase makes the check case-insensitive; a null status counts as not
                    // pending.
                    if (it.status?.uppercase() != "PENDING"){
                        nonPendingEntities.add(it)
                    }
                }

                // An empty entity list also keeps polling going.
                if (nonPendingEntities.isEmpty())
                    true
                else {
                    coroutineScope {
                        SettledPaymentsHandler(invoiceIds, nonPendingEntities, controller).run()
                    }
                    false
                }
            }

            else -> {
                false
            }
        }
    }

}
