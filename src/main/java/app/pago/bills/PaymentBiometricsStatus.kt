/*
 * Wraps a payment biometrics result as a BillsFlowBase value.
 */
package app.pago.bills

import app.pago.bills.sdkApi.models.payment.biometrics.PagoBillsPaymentBiometricsResult

data class PaymentBiometricsStatus(val result: PagoBillsPaymentBiometricsResult) : BillsFlowBase()
