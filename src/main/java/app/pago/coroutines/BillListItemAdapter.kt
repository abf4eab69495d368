/*
 * Renders two kinds of list rows with one delegate: bill rows and location rows. The constructor
 * used decides which inflater and item class go to BaseItemDelegate, and it sets kind.
 * createBinders and bind then switch on kind and cast the binding and the item to the matching
 * types, so a delegate built for one row type must only receive that type. bind writes every text,
 * icon, visibility and checked state from the item on each call, and it installs fresh click
 * listeners that carry this adapter and the item.
 */
package app.pago.coroutines

import app.coroutines.BillActionLambda
import app.pago.dispatch.SwitchableAction as ItemActionLambda
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.domain.models.bills.list.LocationListItem
import app.pago.ui.components.PagoSwitchM3View
import app.pago.ui.components.PagoTextView
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoLocationIconState
import actions.BindingClickListener
import app.financials.transactions.ClickActionListener as BillListItemClick
import com.upromania.galdenor.R
import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import app.pago.theme.ThemeProvider
import app.ui.views.ThrottledClickListener as DebouncedClickListener
import app.barcode.LambdaDispatcher
import location.LocationActionCallback
import location.LocationItemBindingInflater
import ui.background.BackgroundViewHolder as ItemBackground
import ui.background.DividerViewHolder
import app.config.BenefitConfig
import app.styling.ThemeViewStyler
import androidx.viewbinding.ViewBinding
import binding.ViewBinder
import app.util5.ViewLifecycleKt
import app.util5.AmountFormatter
import app.util6.ViewExtensions
import app.ui.bindings2.ListItemBillBinding
import app.pago.bills.databinding.ListItemLocationBinding as LocationItemBinding

internal class BillListItemAdapter : BaseItemDelegate {
    // 0: bill rows, 1: location rows
    val kind: Int
    /**
     * Used only by the location branch, for the row background and the arrow tint.
     */
    val highlightHelper = ThemeViewStyler()
    /**
     * Maps a PagoLocationIconState to the tint color of the location icon in both row types.
     */
    val locationIconMapper = BenefitConfig()
    /**
     * Holds a LocationActionCallback or a BillListActionCallback, depending on which constructor
     * ran, hence the loose Function type.
     */
    val clickHandler: Function<*>
    val selectionHandler: Function1<*, *>

    /**
     * Sets up the location-row variant: location inflater, LocationListItem items and kind 1.
     */
    constructor(clickHandler: LocationActionCallback, selectionHandler: LocationActionCallback) :
        super(LocationItemBindingInflater, LocationListItem::class.java) {
        kind = 1
        this.clickHandler = clickHandler
        this.selectionHandler = selectionHandler
    }

    /**
     * Sets up the bill-row variant: BillItemBindingInflater, BillListItem items and kind 0.
     */
    constructor(clickHandler: BillListActionCallback, selectionHandler: BillListCallback) :
        super(BillItemBindingInflater, BillListItem::class.java) {
        kind = 0
        this.clickHandler = clickHandler
        this.selectionHandler = selectionHandler
    }

    /**
     * Bill rows get a background binder built from the item's position and cell background, plus a
     * divider tinted with the theme's primary background color. Location rows get only a divider
     * with no color.
     */
    override fun createBinders(
        binding: ViewBinding,
        item: BaseListItem
    ): List<ViewBinder> {
        return when (kind) {
            0 -> {
                val bill = item as BillListItem
                val root = binding.root
                val itemBackground = ItemBackground(root, bill.itemPosition, bill.cellBackground, false)
                val divider = (binding as ListItemBillBinding).divider
                val primaryBackgroundColor: PagoColor = ThemeProvider.config.theme.primaryBackgroundColor
                listOf(itemBackground, DividerViewHolder(divider, primaryBackgroundColor))
            }
            else -> {
                item as LocationListItem
                val divider = (binding as LocationItemBinding).divider
                listOf(DividerViewHolder(divider, null))
            }
        }
    }

    /**
     * Payloads are not examined, so every call rebinds the whole row from the item.
     */
    override fun bind(
        binding: ViewBinding,
        item: BaseListItem,
        payloads: List<Any>
    ) {
        when (kind) {
            0 -> {
                val row = binding as ListItemBillBinding
                val bill = item as BillListItem

                val root: ConstraintLayout = row.rootView
                // Root-row clicks go to a listener that holds this adapter, the code 3 and the
                // bill.
                root.setOnClickListener(BillListItemClick(this, 3, item))

                val logo: ImageView = row.providerLogo
                ViewExtensions.loadImage(logo, bill.logoUrl, 2, 4, null)
                // A bill with amountDueKt of zero or less gets a grayscale logo. Otherwise the
                // color filter is cleared, because a recycled view could still carry grayscale
                // from an earlier bill. For example, a row that showed 0.0 and is rebound for 12.5
                // would stay gray without the clear.
                if (bill.amountDueKt <= 0.0) {
                    ViewExtensions.applyGrayscale(logo)
                } else {
                    logo.clearColorFilter()
                }

                val locationName: TextView = row.locationName
                locationName.text = bill.locationName
                val locationIconState: PagoLocationIconState = bill.locationIconState
                val color: PagoColor = locationIconMapper.iconColor(locationIconState)
                ViewExtensions.setCompoundIcon(locationName, bill.locationLogoUrl, null, 14, color, 14)
                locationName.compoundDrawablePadding = ViewExtensions.dpToPx(6)
                ViewExtensions.applyTextStyle(locationName, bill.locationNameStyle)

                val dueDate: PagoTextView = row.dueDateOrPending
                // A pending payment shows the pending text in place of the parsed due date.
                if (bill.isPaymentPending) {
                    dueDate.setText(R.string.pago_pending)
                } else {
                    dueDate.text = bill.parsedDueDate
                }
                dueDate.compoundDrawablePadding = ViewExtensions.dpToPx(6)
                ViewExtensions.applyTextStyle(dueDate, bill.dueDateTextStyle)
                ViewExtensions.setCompoundIcon(dueDate, ViewExtensions.toIconUrl(bill.dueDateIcon), null, 14, null, 46)
                dueDate.visibility = bill.dueDateVisibility

                ViewExtensions.loadIcon(row.typeIcon, bill.typeIconUrl, null)

                val amount: TextView = row.amount
                amount.text = AmountFormatter.formatAmount(bill.amountDueKt)
                ViewExtensions.applyTextStyle(amount, bill.amountTextStyle)

                val checkbox: CheckBox = row.checkbox
                // isChecked is set programmatically here; the checkbox uses a click listener
                // rather than a checked-change listener, so setting it does not trigger that
                // listener.
                checkbox.visibility = bill.checkboxVisibility
                checkbox.isChecked = bill.isSelected
                ViewExtensions.applyTextStyle(checkbox, ThemeProvider.config.checkbox.textStyle)
                // Starts work with the checkbox that is bound to the root view's attached
                // lifecycle.
                ViewLifecycleKt.launchWhileAttached(root, BillActionLambda(this, checkbox, null, 23))

                val toggle = ItemActionLambda(checkbox, item, this, 2)
                // A new LongRef on each bind becomes the throttled listener's state, so that state
                // does not carry over from an earlier bind of a recycled view.
                val clickGuard = kotlin.jvm.internal.Ref.LongRef()
                checkbox.setOnClickListener(DebouncedClickListener(clickGuard, toggle, 0))

                // The container around the checkbox gets its own click listener built from the
                // whole row binding.
                row.checkboxContainer.setOnClickListener(BindingClickListener(row, 7))
            }
            else -> {
                val locationItem = item as LocationListItem
                val row = binding as LocationItemBinding

                val root = row.rootView
                val helper = highlightHelper
                // Backgrounds are reapplied on every bind, so recycled location rows do not keep
                // an old background.
                helper.updateBackgrounds(root)

                val locationName: TextView = row.locationName
                locationName.text = locationItem.alias
                ViewExtensions.applyTextStyle(locationName, locationItem.locationNameTextStyle)
                val iconUrl = locationItem.iconUrl
                val locationIconState: PagoLocationIconState = locationItem.locationIconState
                ViewExtensions.setCompoundIcon(
                    locationName,
                    iconUrl,
                    null,
                    14,
                    locationIconMapper.iconColor(locationIconState),
                    14
                )
                locationName.compoundDrawablePadding = ViewExtensions.dpToPx(6)

                val address: PagoTextView = row.address
                address.text = locationItem.address
                address.visibility = locationItem.addressVisibility
                ViewExtensions.applyTextStyle(address, locationItem.addressTextStyle)

                val arrow: ImageView = row.rightArrow
                helper.applyArrowTint(arrow)
                // Location-row clicks use the same click listener class as bill rows, but with the
                // code 23.
                root.setOnClickListener(BillListItemClick(this, 23, item))

                val locationSwitch: PagoSwitchM3View = row.locationSwitch
                // The switch listener is set before the checked state below is applied.
                locationSwitch.setOnSwitchCheckedChangeListener(LambdaDispatcher(item, 4, this))
                arrow.visibility = locationItem.rightArrowVisibility
                locationSwitch.visibility = locationItem.locationSwitchVisibility
                // The switch shows as on exactly when the location is not hidden.
                locationSwitch.setSwitchChecked(!locationItem.isHidden)
            }
        }
    }
}
