package app.util5

import java.util.Locale

/**
 * Shows an amount of money the way the payment and bills screens print it: two decimals with the
 * Romanian separators and the currency after it ("1.234,50 lei").
 */
object AmountFormatter {
    private val locale = Locale("ro", "RO")

    fun format(amount: Double): String = String.format(locale, "%,.2f lei", amount)

    /** The same text as [format]; the bill list cells call it by this name. */
    fun formatAmount(amount: Double): String = format(amount)
}
