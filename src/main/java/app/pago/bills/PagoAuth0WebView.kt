/*
 * Parcelable start action carrying one Auth0 account, told apart from PagoAuth0SingleAccount only
 * by its type.
 */
package app.pago.bills

import app.pago.bills.sdkApi.models.PagoAuth0Account
import kotlinx.parcelize.Parcelize

@Parcelize
data class PagoAuth0WebView(val account: PagoAuth0Account) : BillsFlowStartAction
