package errors

/**
 * A payment screen met a payable it cannot show (a model type the summary does not know).
 */
class PaymentException(message: String, cause: Throwable?) : Exception(message, cause)
