package app.fingerprint

/**
 * The store the bank-transfer summary (PaymentSummaryViewModel) is handed; one per Koin scope.
 * Nothing is read from it yet: no caller uses a member.
 */
class PaymentStore
