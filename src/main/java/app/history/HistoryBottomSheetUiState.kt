package app.history

import app.list.items.BaseListItem as HistoryConceptItem

/**
 * UI state for the History Bottom Sheet.
 */
data class HistoryBottomSheetUiState(
    val providerName: String,
    val providerLogo: String,
    val items: List<HistoryConceptItem>,
)
