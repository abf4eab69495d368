package app.finance

/**
 * The kind of card or account a financials item stands for.
 */
enum class PririnoType {
    UP_CORE,
    UP_PLAY,
    BENEFITS,
    PRIRINO,
    CASHCLUB,
    WALLET,
    BANKING,
}
