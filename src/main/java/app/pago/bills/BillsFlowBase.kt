package app.pago.bills

/**
 * A notification the integrator sends into a running bills flow.
 */
sealed class BillsFlowBase
