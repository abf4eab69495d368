package app.pago.bills

import kotlinx.parcelize.Parcelize

/**
 * Start Pago Bills SDK in Demo mode.
 */
@Parcelize
object DemoStartFlowAction : BillsFlowStartAction
