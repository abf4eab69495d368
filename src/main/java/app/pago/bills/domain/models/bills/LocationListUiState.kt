/*
 * Holds the display state of a location list: the items, user and provider details, and the
 * hidden-location count. Visibility fields take Android View constants, and the defaults describe
 * an empty screen with badge and info hidden and empty state shown.
 */
package app.pago.bills.domain.models.bills

import android.view.View
import app.pago.bills.domain.models.bills.list.LocationListItem

data class LocationListUiState(
    val locationList: List<LocationListItem> = emptyList(),
    val username: String = "",
    val providerLogoUrl: String = "",
    val hiddenLocationBtnIconUrl: String = "bills/ic_top_bar_eye",
    val hiddenLocationCount: Int = 0,
    val hiddenLocationBadgeVisibility: Int = View.GONE,
    val infoMessageVisibility: Int = View.GONE,
    val emptyStateVisibility: Int = View.VISIBLE,
)
