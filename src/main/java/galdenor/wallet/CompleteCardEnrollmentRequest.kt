package galdenor.wallet

/**
 * The body that completes a wallet card enrollment (BackendApi.completeCardEnrollment): the order
 * the start of the enrollment answered with (WalletStartCardEnrollmentResponse.orderNumber).
 */
class CompleteCardEnrollmentRequest(val orderUuid: String?)
