package app.pago.coroutines

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.BenefitConfig
import app.pago.bills.databinding.ListItemLocationBinding
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.ui.components.PagoSwitchM3View
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoLocationIconState
import app.styling.ThemeViewStyler
import ui.background.Background

/*
 * The names the bill and location rows (BillListItemAdapter) read: the bill item's computed
 * styles, the location row's views, the location icon tint and the row background.
 */

/** The bill rows' checkbox callback: (item, checked). */
typealias BillListActionCallback = BillListCallback2

internal val BillListItem.amountTextStyle: String get() = getAmountTextStyle()
internal val BillListItem.cellBackground: Background get() = getCellBackground()
internal val BillListItem.checkboxVisibility: Int get() = getCheckboxVisibility()
internal val BillListItem.dueDateIcon: String get() = getDueDateIcon()
internal val BillListItem.dueDateTextStyle: String get() = getDueDateTextStyle()
internal val BillListItem.dueDateVisibility: Int get() = getDueDateVisibility()
internal val BillListItem.locationIconState: PagoLocationIconState get() = getLocationIconState()
internal val BillListItem.locationNameStyle: String get() = getLocationNameStyle()
internal val BillListItem.parsedDueDate: String get() = getParsedDueDate()

internal val ListItemLocationBinding.rootView: ConstraintLayout get() = root
internal val ListItemLocationBinding.rightArrow: ImageView get() = rightArrowIcon
internal val ListItemLocationBinding.locationSwitch: PagoSwitchM3View get() = hideLocationSwitch

/** The tint of a location icon in the given state. */
internal fun BenefitConfig.iconColor(state: PagoLocationIconState): PagoColor = colorFor(state)

/** A row's background: the list item colour of the theme. */
internal fun ThemeViewStyler.updateBackgrounds(view: View) = applyListItemBackground(view)

internal fun PagoSwitchM3View.setSwitchChecked(checked: Boolean) {
    switchChecked = checked
}

/** The bill rows' checkbox callback (SwitchableAction kind 2): the click handler given for the rows. */
internal val BillListItemAdapter.onSelectionChanged: Function<*> get() = clickHandler
