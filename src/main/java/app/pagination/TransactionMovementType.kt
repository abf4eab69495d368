package app.pagination

/**
 * Direction of a transaction's money: "debit" or "credit" in the API.
 */
enum class TransactionMovementType {
    DEBIT,
    CREDIT
}
