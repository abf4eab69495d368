package app.history

/**
 * UI state for the History Bottom Sheet.
 */
data class HistoryBottomSheetUiState(
    val providerName: String,
    val providerLogo: String,
    val items: List<HistoryConceptItem>,
)
