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
import ui.background.DividerViewHolder as ViewBackground
import app.config.BenefitConfig
import app.styling.ThemeViewStyler
import androidx.viewbinding.ViewBinding
import binding.ViewBinder
import app.util5.ViewLifecycleKt
import app.util5.AmountFormatter
import app.util6.ViewExtensions
import app.ui.bindings2.ListItemBillBinding
import app.pago.bills.databinding.ListItemLocationBinding as LocationItemBinding

/**
 * One delegate class serves two row types. The constructor fixes kind, and with it the inflater,
 * the item class and which branch of createBackgrounds and bind runs.
 */
internal class BillListItemAdapter : BaseItemDelegate {
    // 0: bill rows, 1: location rows
    val kind: Int
    val highlightHelper = ThemeViewStyler()
    val locationIconMapper = BenefitConfig()
    val clickHandler: Function<*>
    val selectionHandler: Function1<*, *>

    /**
     * Location rows: binding and items must then be LocationItemBinding and LocationListItem.
     */
    constructor(clickHandler: LocationActionCallback, selectionHandler: LocationActionCallback) :
        super(LocationItemBindingInflater, LocationListItem::class.java) {
        kind = 1
        this.clickHandler = clickHandler
        this.selectionHandler = selectionHandler
    }

    /**
     * Bill rows: binding and items must then be ListItemBillBinding and BillListItem.
     */
    constructor(clickHandler: BillListActionCallback, selectionHandler: BillListCallback) :
        super(BillItemBindingInflater, BillListItem::class.java) {
        kind = 0
        this.clickHandler = clickHandler
        this.selectionHandler = selectionHandler
    }

    override fun createBinders(
        binding: ViewBinding,
        item: BaseListItem
    ): List<ViewBinder> {
        // Any kind other than 0 takes the location branch. A binding or item that does not match
        // kind throws ClassCastException on the casts.
        return when (kind) {
            0 -> {
                val bill = item as BillListItem
                val root = binding.root
                // Bill rows get a position-based cell background plus a divider in the theme's
                // primary background color. Location rows get only a divider, with no color.
                val itemBackground = ItemBackground(root, bill.itemPosition, bill.cellBackground, false)
                val divider = (binding as ListItemBillBinding).divider
                val primaryBackgroundColor: PagoColor = ThemeProvider.config.theme.primaryBackgroundColor
                listOf(itemBackground, ViewBackground(divider, primaryBackgroundColor))
            }
            else -> {
                item as LocationListItem
                val divider = (binding as LocationItemBinding).divider
                listOf(ViewBackground(divider, null))
            }
        }
    }

    override fun bind(
        binding: ViewBinding,
        item: BaseListItem,
        payloads: List<Any>
    ) {
        when (kind) {
            0 -> {
                val v = binding as ListItemBillBinding
                val s = item as BillListItem

                val root: ConstraintLayout = v.rootView
                // Listeners are reassigned on every bind, so a recycled row never acts on the item
                // it showed before.
                root.setOnClickListener(BillListItemClick(this, 3, item))

                val logo: ImageView = v.providerLogo
                ViewExtensions.loadImage(logo, s.logoUrl, 2, 4, null)
                // An amount due of zero or less grays the logo. Otherwise the filter is cleared,
                // because a recycled view may still carry the gray from an earlier item.
                if (s.amountDueKt <= 0.0) {
                    ViewExtensions.applyGrayscale(logo)
                } else {
                    logo.clearColorFilter()
                }

                val locationName: TextView = v.locationName
                locationName.text = s.locationName
                val locationIconState: PagoLocationIconState = s.locationIconState
                val color: PagoColor = locationIconMapper.iconColor(locationIconState)
                ViewExtensions.setCompoundIcon(locationName, s.locationLogoUrl, null, 14, color, 14)
                locationName.compoundDrawablePadding = ViewExtensions.dpToPx(6)
                ViewExtensions.applyTextStyle(locationName, s.locationNameStyle)

                val dueDate: PagoTextView = v.dueDateOrPending
                // A pending payment replaces the due date text with the pending string.
                if (s.isPaymentPending) {
                    dueDate.setText(R.string.pago_pending)
                } else {
                    dueDate.text = s.parsedDueDate
                }
                dueDate.compoundDrawablePadding = ViewExtensions.dpToPx(6)
                ViewExtensions.applyTextStyle(dueDate, s.dueDateTextStyle)
                ViewExtensions.setCompoundIcon(dueDate, ViewExtensions.toIconUrl(s.dueDateIcon), null, 14, null, 46)
                dueDate.visibility = s.dueDateVisibility

                ViewExtensions.loadIcon(v.typeIcon, s.typeIconUrl, null)

                val amount: TextView = v.amount
                amount.text = AmountFormatter.formatAmount(s.amountDueKt)
                ViewExtensions.applyTextStyle(amount, s.amountTextStyle)

                val checkbox: CheckBox = v.checkbox
                checkbox.visibility = s.checkboxVisibility
                // Checked state is reset from the item each bind, so a recycled checkbox does not
                // keep the previous row's state.
                checkbox.isChecked = s.isSelected
                ViewExtensions.applyTextStyle(checkbox, ThemeProvider.config.checkbox.textStyle)
                ViewLifecycleKt.launchWhileAttached(root, BillActionLambda(this, checkbox, null, 23))

                val toggle = ItemActionLambda(checkbox, item, this, 2)
                val clickGuard = kotlin.jvm.internal.Ref.LongRef()
                checkbox.setOnClickListener(DebouncedClickListener(clickGuard, toggle, 0))

                v.checkboxContainer.setOnClickListener(BindingClickListener(v, 7))
            }
            else -> {
                val s = item as LocationListItem
                val v = binding as LocationItemBinding

                val root = v.rootView
                val helper = highlightHelper
                // Backgrounds are refreshed before the content is filled in.
                helper.updateBackgrounds(root)

                val locationName: TextView = v.locationName
                locationName.text = s.alias
                ViewExtensions.applyTextStyle(locationName, s.locationNameTextStyle)
                val iconUrl = s.iconUrl
                val locationIconState: PagoLocationIconState = s.locationIconState
                ViewExtensions.setCompoundIcon(
                    locationName,
                    iconUrl,
                    null,
                    14,
                    locationIconMapper.iconColor(locationIconState),
                    14
                )
                locationName.compoundDrawablePadding = ViewExtensions.dpToPx(6)

                val address: PagoTextView = v.address
                address.text = s.address
                address.visibility = s.addressVisibility
                ViewExtensions.applyTextStyle(address, s.addressTextStyle)

                val arrow: ImageView = v.rightArrow
                helper.applyArrowTint(arrow)
                // Uses the same click class as bill rows but with code 23, which selects the
                // location action.
                root.setOnClickListener(BillListItemClick(this, 23, item))

                val locationSwitch: PagoSwitchM3View = v.locationSwitch
                locationSwitch.setOnSwitchCheckedChangeListener(LambdaDispatcher(item, 4, this))
                arrow.visibility = s.rightArrowVisibility
                locationSwitch.visibility = s.locationSwitchVisibility
                // The switch is on when the location is not hidden.
                locationSwitch.setSwitchChecked(!s.isHidden)
            }
        }
    }
}
