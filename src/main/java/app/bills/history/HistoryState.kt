package app.bills.history

/**
 * The bill history screen: month headers each followed by that month's items, and whether the
 * first load is still running.
 */
data class HistoryState(
    val list: List<Any>,
    val initialLoad: Boolean,
)
