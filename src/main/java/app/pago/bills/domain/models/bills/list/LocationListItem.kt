/*
 * Describes one location row in a list and derives its display state from the hidden flag, edit
 * mode and address. Every derived value is a getter, so theme settings from ThemeProvider are read
 * again on each access rather than captured at construction.
 */
package app.pago.bills.domain.models.bills.list

import android.view.View
import app.pago.ui.config.models.PagoLocationIconState
import app.list.items.BaseListItem
import app.pago.theme.ThemeProvider
import ui.background.ItemPosition

public data class LocationListItem(
    override val id: String,
    val address: String,
    val iconUrl: String?,
    val alias: String,
    val isHidden: Boolean,
    val isEditMode: Boolean,
    val itemPosition: ItemPosition,
) : BaseListItem(id) {

    val addressTextStyle: String
        get() =
            if (isHidden) {
                "lightGreyRegular14"
            } else {
                "greyRegular14"
            }

    /**
     * An empty address collapses the address line with GONE, so it takes no layout space.
     */
    val addressVisibility: Int
        get() = if (address.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    val locationIconState: PagoLocationIconState
        get() =
            if (isHidden) {
                PagoLocationIconState.DESELECTED
            } else {
                PagoLocationIconState.REGULAR
            }

    val locationNameTextStyle: String
        get() =
            if (isHidden) {
                ThemeProvider.config.billsLocationList.listItem.hiddenTitleTextStyle
            } else {
                "blackBold14"
            }

    val locationSwitchVisibility: Int
        get() =
            if (isEditMode) {
                View.VISIBLE
            } else {
                View.GONE
            }

    /**
     * Hidden in edit mode whatever the theme says; otherwise it follows the theme's showArrowRight
     * flag, so not editing with showArrowRight true gives VISIBLE.
     */
    val rightArrowVisibility: Int
        get() =
            if (isEditMode || !ThemeProvider.config.billsLocationList.listItem.showArrowRight) {
                View.GONE
            } else {
                View.VISIBLE
            }
}
