package app.pagination

/**
 * What a transaction was for: "vouchers", "payment" or "topup" in the API.
 */
enum class TransactionType {
    VOUCHERS,
    PAYMENT,
    TOPUP
}
