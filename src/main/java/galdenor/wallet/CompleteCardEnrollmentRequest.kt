package galdenor.wallet

/**
 * The body that completes a wallet card enrollment (BackendApi.completeCardEnrollment). Nothing in the app builds one with fields yet.
 */
class CompleteCardEnrollmentRequest
