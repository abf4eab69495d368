package app.pago.bills.domain.models.bills

/**
 * A bill the bill list filter looks at: by location and, where it applies, by amount.
 */
interface FilterableBill {
    val amountDue: Double
    val locationId: Long?

    fun shouldFilterByAmount(): Boolean
}
