package app.pago.bills.domain.models.sorting

/**
 * Sort order the user picks for the bill list; passed between screens by ordinal.
 */
enum class BillUserSorting {
    DUE_DATE_ASC,
    DUE_DATE_DESC,
    AMOUNT_ASC,
    AMOUNT_DESC,
    RECENT,
    OLDEST,
    BY_COMPANY,
    BY_LOCATION
}
