/*
 * Binds several kinds of account and location rows to their view bindings with one delegate class.
 * Each public constructor fixes an integer kind together with the matching layout inflater and
 * item class, and passes the inflater and item class to BaseItemDelegate. createBinders supplies a
 * row's decorators and bind fills its views, and both switch on the same kind. A kind's layout,
 * item type and branch must therefore stay in step, or the casts inside the branch fail at
 * runtime.
 */
package app.pago.coroutines

import app.pago.coroutines.AccountCellBinder as ChangeListener
import app.pago.background.ActionHandler
import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.ui.bindings2.AccountItemBinding
import app.ui.bindings2.ListItemFilterLocationBinding
import app.pago.bills.databinding.PagoListItemScanAccountBinding
import app.pago.bills.domain.models.bills.list.AccountAuth0ReEnrolItem
import app.pago.bills.domain.models.bills.list.AccountDisconnectedItem
import app.pago.bills.domain.models.bills.list.AccountScanItem
import app.pago.bills.domain.models.bills.list.BillListScanItem
import app.pago.bills.domain.models.filter.FilterLocationListItem
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoTextView
import app.pago.ui.config.models.PagoLocationIconState
import ui.background.BackgroundViewHolder
import ui.background.CustomBackground
import ui.background.DividerViewHolder
import billsscreen.AccountItemListener
import app.ui.input.ButtonType
import bankaccounts.ClickDispatcher
import com.upromania.galdenor.R
import config.BenefitConfig
import decorator.Decorator
import app.pago.coroutines.AccountRowClick as LambdaDispatcher
import app.bills.ui.FilterCheckListener
import filters.FilterLocationInflater
import inflaters.Auth0ReEnrolInflater
import inflaters.DisconnectedAccountInflater
import inflaters.ScanAccountItemInflater
import app.financials.transactions.ClickActionListener
import app.styling.ThemeViewStyler
import app.pago.theme.ThemeProvider
import ui.LocationFilterListener
import app.util5.ViewLifecycle
import app.util6.DimensionUtils

/**
 * kind picks the branch in createBinders and bind: 0 for a bill scan item, 1 for a filter
 * location, 2 for Auth0 re-enrol, 3 for a disconnected account and 4 for a scan account. helper is
 * a ChangeListener for kinds 2 to 4 and a BenefitConfig for kinds 0 and 1, and each branch casts
 * it to match.
 */
class AccountListItemBinder private constructor(
    val kind: Int,
    val helper: Any,
    val firstListener: Any,
    val secondListener: Function<*>,
    layout: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
    itemClass: Class<*>,

) : BaseItemDelegate(layout, itemClass) {

    constructor( g: AccountItemListener, h: AccountItemListener) : this(
        2,
        ChangeListener(27),
        g,
        h,
        Auth0ReEnrolInflater.instance,
        AccountAuth0ReEnrolItem::class.java
    )

    constructor( g: Function1<*, *>, h: Function3<*, *, *, *>) : this(
        3,
        ChangeListener(27),
        g,
        h,
        DisconnectedAccountInflater.instance,
        AccountDisconnectedItem::class.java
    )

    /**
     * marker is never read; it only gives this overload a signature distinct from the two-listener
     * constructor above.
     */
    constructor( g: AccountItemListener, h: AccountItemListener, marker: Byte) : this(
        4,
        ChangeListener(27),
        g,
        h,
        ScanAccountItemInflater.instance,
        AccountScanItem::class.java
    )

    constructor( h: LocationFilterListener) : this
        (1, BenefitConfig(),
            ThemeViewStyler(), h, FilterLocationInflater.instance,
            FilterLocationListItem::class.java
        )

    /**
     * Kind 0 pairs ScanAccountInflater with BillListScanItem, so the kind 0 branches can cast the
     * binding to PagoListItemScanAccountBinding.
     */
    constructor( g: ScanItemListener, h: ScanItemListener) : this
        (0, BenefitConfig(), g,
            h, ScanAccountInflater.instance,
            BillListScanItem::class.java
        )



    /**
     * Only kind 0 builds its own decorators; kinds 2 to 4 delegate to the ChangeListener helper,
     * and kind 1 and any other kind fall back to the base class.
     */
    override fun createBinders(binding: ViewBinding, item: BaseListItem) =
        when (kind) {
            0 -> {

                item as BillListScanItem
                // The background decorator gets the item's list position and the theme's scan
                // background colour.
                val background = BackgroundViewHolder(binding.getRoot(), item.itemPosition,
                CustomBackground(
                    ThemeProvider.
                    theme.
                    billListCell.
                    scanBackgroundColor
                ), false)

                // The divider decorator wraps the layout's divider view and uses the theme's
                // primary background colour.
                val divider = DividerViewHolder((binding as PagoListItemScanAccountBinding).divider,
                    ThemeProvider
                        .theme
                        .primaryBackgroundColor
                )

                listOf<Decorator>(background, divider)
            }
            1 -> super.getDecorations(binding, item)
            2, 3, 4 -> (helper as ChangeListener).decorations(binding, item)
            else -> {
                super.getDecorations(binding, item)
            }

        }


    override fun bind(binding: ViewBinding, item: BaseListItem, onBind: List<Any>) {

        when (kind) {
            0 -> {

                item as BillListScanItem
                val row = binding as PagoListItemScanAccountBinding
                // The root and the action button each get a listener that carries the current
                // item. Calling setOnClickListener replaces the earlier listener, so a recycled
                // row never reports the item it showed before.
                row.root.setOnClickListener(ClickActionListener(this, 5, item))
                val logo = row.providerLogo as ImageView
                DimensionUtils.loadImage(logo, item.providerLogo, 2, 4, null)
                DimensionUtils.applyLogoStyle(logo)

                val tv = row.locationName as TextView
                tv.text = item.locationName
                DimensionUtils.applyTextStyle(tv, "greyBold14")
                // The location icon is tinted with the DESELECTED state colour, whereas kind 1
                // uses the REGULAR colour.
                DimensionUtils.setStartIcon(
                    tv,
                    item.locationLogoUrl,
                    null ,
                    12,
                   (helper as BenefitConfig ).iconColor(
                        PagoLocationIconState.DESELECTED
                    ), 14
                )
                tv.compoundDrawablePadding = DimensionUtils.dpToPx(8)

                val btn = row.actionBtn as PagoButton
                // The action button is made visible on every bind because rows
                // are recycled.
                btn.visibility = View.VISIBLE
                val btnCtx =btn.context
                // ButtonCallback with kind 0 sets the loaded drawable as the button's leading
                // icon.
                DimensionUtils.loadAssetDrawable(btnCtx,DimensionUtils.assetPath ("bills/img_scan_btn_icon"),
                    16,
                    ButtonCallback(btn, 0)


                )
                btn.setText(R.string.pago_btn_scan)
                DimensionUtils.setClickAction(btn, ActionHandler(this, 4, item))

            }

            1 -> {
                binding as ListItemFilterLocationBinding
                item as FilterLocationListItem

                // The REGULAR icon colour is read once and then applied to the start icon of the
                // location name.
                val color = (helper as BenefitConfig).iconColor(
                    PagoLocationIconState.REGULAR
                )

                val tv = binding.locationName as TextView
                tv.text = item.locationName
                tv.compoundDrawablePadding = DimensionUtils.dpToPx(6)
                DimensionUtils.setStartIcon(
                    tv,
                    item.icon,
                    null,
                    24,
                    color,
                    14
                )

                val switch = binding.checkButton as CompoundButton
                // The old listener is detached before isChecked is set. Otherwise the programmatic
                // change would fire it, possibly for the item a recycled row showed before, and
                // only then is the listener for this item attached.
                switch.setOnCheckedChangeListener(null)
                switch.isChecked = item.isSelectedInitially
                switch.setOnCheckedChangeListener(FilterCheckListener(this, item))

                val root = binding.root as ConstraintLayout

                ViewLifecycle.launchWithLifecycle(
                    root, TransactionDetailsBindingBase(
                        this, switch, null, 12
                    )
                )

            }

            2 -> {
                // The third argument to bindAccount is true when the item has multiple locations
                // or an empty location list.
                item as AccountAuth0ReEnrolItem
                binding as AccountItemBinding

                (helper as ChangeListener).bindAccount(
                    binding, item,
                    item.haveMultipleLocations || item.locationList.isEmpty(),
                    LambdaDispatcher(this, 19, item)
                )

                // The trailing view is hidden while the action button is shown.
                binding.trailingView.visibility = View.GONE

                val pago = binding.actionButton as PagoButton

                pago.visibility = View.VISIBLE

                pago.setText(item.buttonText)

                pago.setStyle(ButtonType.Attention)

                pago.setOnClickListener(ClickDispatcher(this, 3, item))

                // The subtitle is made visible here, and kind 4 hides it. Each branch sets
                // visibility explicitly on every bind, so a reused binding does not keep an
                // earlier state.
                binding.subtitle.visibility = View.VISIBLE

            }
            3 -> {

                // Unlike kinds 2 and 4, this branch passes false as the flag and hands over
                // firstListener itself rather than wrapping the item in a LambdaDispatcher.
                item as AccountDisconnectedItem
                binding as AccountItemBinding

                (helper as ChangeListener).bindAccount(binding, item, false,
                    firstListener as Function1<Any?, Unit>)

                // As in kind 2, the trailing view is hidden while the action button is shown.
                binding.trailingView.visibility = View.GONE

                val pago = binding.actionButton as PagoButton

                pago.visibility = View.VISIBLE

                pago.setText(item.buttonText)

                pago.setStyle(ButtonType.Attention)

                pago.setOnClickListener(ClickDispatcher(this, 5, item))

                val logo = binding.providerLogo

                DimensionUtils.applyLogoStyle(logo)

                binding.providerName.text = item.providerName

                // For disconnected accounts, the subtitle shows the account username.
                val tv = binding.subtitle as PagoTextView
                tv.visibility = View.VISIBLE
                tv.text = item.accountUsername
            }

            else ->{
                // Only kind 4 reaches this branch, because the public constructors create no kind
                // other than 0 to 4.
                item as AccountScanItem
                binding as AccountItemBinding


                (helper as ChangeListener).bindAccount(binding, item,
                    item.hasMultipleLocations,
                    LambdaDispatcher(this, 21, item))

                val pago = binding.actionButton as PagoButton

                pago.visibility = View.VISIBLE

                val ctx = pago.context

                // The scan icon is loaded as in kind 0, and ButtonCallback kind 2 also sets it as
                // the leading drawable.
                DimensionUtils.loadAssetDrawable(ctx, DimensionUtils.assetPath("bills/img_scan_btn_icon"), 16, ButtonCallback(
                    pago, 2
                ))

                pago.setText(R.string.pago_btn_scan)



                pago.setOnClickListener(ClickDispatcher(this, 6, item))


                binding.subtitle.visibility = View.GONE
            }

            }

        }

    }
