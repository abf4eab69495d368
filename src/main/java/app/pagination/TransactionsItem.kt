package app.pagination

/** The transactions list's item under the name the transaction screens give it. */
typealias TransactionsItem = FinancialsTransactionsItem
