package app.bills.history

/** A one-off event of the bill history screen to its fragment. */
interface HistoryEvent
