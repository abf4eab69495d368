package app.pagination

/**
 * The state of a cash club commission, from the numeric status the server sends (0 to 3).
 */
enum class TransactionStatus {
    PENDING,
    REJECTED,
    ACCEPTED,
    PAID
}
