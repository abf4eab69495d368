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
    WALLET;

    companion object {
        /** The wallet's bank cards (the bank accounts screen's name for WALLET, which the card page draws). */
        @JvmField
        val BANKING = WALLET
    }
}
