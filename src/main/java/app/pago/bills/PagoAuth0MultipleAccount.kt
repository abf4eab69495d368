/*
 * Parcelable start action for the bills flow that carries a list of Auth0 accounts.
 */
package app.pago.bills

import app.pago.bills.sdkApi.models.PagoAuth0Account
import kotlinx.parcelize.Parcelize

@Parcelize
data class PagoAuth0MultipleAccount(val accounts: List<PagoAuth0Account>) :
    BillsFlowStartAction
