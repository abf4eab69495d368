/*
 * Holds the finished text and list items for one payment summary screen, with amounts and fee
 * already formatted as strings for display.
 */
package payment.list

import app.list.items.BaseListItem

data class PagoPaymentSummaryUiState(val amountToPay: String,
                                     val iban: String,
                                     val accountAlias: String,
                                     val operationName: String,
                                     val fee: String,
                                     val listNameView: String,
                                     val paymentItems: ArrayList<BaseListItem>)
