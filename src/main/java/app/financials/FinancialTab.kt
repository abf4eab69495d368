package app.financials

/**
 * One tab of the financials screen, in the order FinancialsViewModel adds them; the module checks
 * there decide which ones a user sees.
 */
enum class FinancialTab {
    Transactions,
    Core,
    Pririno,
    Wallet,
    Subscriptions,
    CashClub
}
