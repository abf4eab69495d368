package app.pagination

/**
 * Payment method of a transaction, parsed from the API's numeric codes.
 */
enum class PaymentLevel {
    CARD,
    PRIRINO,
    PLAY_COINS,
    CORE,
    CASHCLUB
}
