package app.bills.viewmodel

/** The account list screen's rows: the warning card first when shown, then headers and accounts. */
data class AccountListUiState(val items: List<Any>)
