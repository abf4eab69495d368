/*
 * Holds what the bill bottom sheet shows; the defaults give an empty sheet.
 */
package app.pago.bills.domain.models.bills

import app.list.items.BaseListItem

data class BillBottomSheetUiState(
    val providerName: String = "",
    val providerLogo: String = "",
    val isScanned: Boolean = false,
    val items: List<BaseListItem> = emptyList(),
)
