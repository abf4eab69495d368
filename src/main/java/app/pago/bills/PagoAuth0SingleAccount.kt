/*
 * Parcelable start action for the bills flow that carries one Auth0 account.
 */
package app.pago.bills

import app.pago.bills.sdkApi.models.PagoAuth0Account
import kotlinx.parcelize.Parcelize

@Parcelize
data class PagoAuth0SingleAccount(val account: PagoAuth0Account) :
    BillsFlowStartAction
