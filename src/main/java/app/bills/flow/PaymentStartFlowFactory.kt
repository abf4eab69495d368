/*
 * Picks the payment start action from the configured payment flow. The value "pago" gives
 * PagoPayAction with INVOICE_CARDS. Any other value gives PagoPayAccountsAction with
 * INVOICE_ACCOUNTS, for the same bill list.
 */
package app.bills.flow

import app.pago.core.config.DalraLixManager
import app.pago.payment.PaymentStartFlowAction
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum
import app.pago.payment.sdkApi.models.accountsFlow.PagoPaymentBillDto

object PaymentStartFlowFactory {
    fun buildPaymentStartAction(paymentBillDto: List<PagoPaymentBillDto> ): PaymentStartFlowAction {
        return if (DalraLixManager.pagoConfigurator.config.paymentFlow == "pago") {
            PaymentStartFlowAction.PagoPayAction(paymentBillDto, PagoPaymentEntityTypeEnum.INVOICE_CARDS)
        } else {
            PaymentStartFlowAction.PagoPayAccountsAction(paymentBillDto, PagoPaymentEntityTypeEnum.INVOICE_ACCOUNTS)
        }
    }
}
