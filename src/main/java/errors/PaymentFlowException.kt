package errors

/**
 * The payment flow was started or continued with something it cannot handle.
 */
class PaymentFlowException(message: String, cause: Throwable?) : Exception(message, cause)
