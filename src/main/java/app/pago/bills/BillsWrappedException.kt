package app.pago.bills

/**
 * The bills SDK was set up wrongly by the integrator (a missing or corrupted config file ...).
 */
class BillsWrappedException(message: String, cause: Throwable?) : Exception(message, cause)
