/*
 * Binds seven kinds of list cell from one delegate class: premium account, payment bill, amount
 * filter, card, history freemium, payment method and category header. Each constructor picks the
 * inflater, the item class and an integer kind. Both createBinders and bind switch on kind and
 * cast the binding and item to the types that constructor paired, so a kind must only receive
 * items of the class given to super. The delegate field holds whatever the constructor received (a
 * callback, a colour or a BenefitConfig); bind and the click listeners built with this read it
 * back. Colours, sizes and font styles mostly come from ThemeProvider's config at bind time.
 */
package app.pago.background

import app.account.invoices.ActionClickListener
import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import app.pago.bills.domain.models.bills.list.AccountPremiumItem
import app.pago.bills.domain.models.filter.FilterAmountListItem
import app.pago.bills.domain.models.history.list.HistoryFreemiumItem
import app.pago.bills.domain.models.provider.ProviderSyncScreenField
import app.pago.payment.domain.models.list.PagoPaymentBillItem
import app.pago.ui.adapter.models.cells.data.PagoCardModel
import app.pago.ui.config.models.PagoBackground
import app.pago.ui.config.models.PagoBorder
import app.ui.bindings2.FilterAmountCellBinding
import app.ui.bindings2.PremiumAccountCellBinding
import billconfig.BenefitConfig
import ph.PagoCardInflater
import app.pago.ui.databinding.ItemPagoCardBinding as CardCellBinding
import ui.background.BackgroundViewHolder
import ui.background.CustomBackground
import ui.background.DividerViewHolder
import app.financials.transactions.ClickActionListener
import com.bumptech.glide.Glide
import com.upromania.galdenor.R
import binding.ViewBinder
import bankaccounts.ClickDispatcher
import app.bills.ui.FilterAmountItemInflater
import app.bills.ui.RangeSliderListener
import filters.FilterAmountCallback
import app.util5.AmountFormatter
import app.util5.AmountFormatter as CurrencyFormatter
import listdelegates.BaseAccountCardAdapter
import app.list.items.BaseListItem
import app.ui.bindings.PaymentItemBillBinding
import payment.list.BillItemBindingInflater
import vc.PaymentMethodItem
import paymentcell.ChoosePaymentMethodCellBinding
import paymentcell.PaymentMethodCallback
import premium.PremiumAccountCallback
import app.pago.coroutines.PremiumAccountInflater
import app.pago.theme.ThemeProvider
import app.util6.DimensionUtils
import java.text.SimpleDateFormat
import java.util.Locale
import app.pago.bills.domain.models.provider.list.CategoryListItem
import app.pago.ui.config.models.PagoColor
import app.ui.bindings2.HistoryFreemiumCellBinding
import app.bills.callbacks.BaseItemDelegate as HistoryFreemiumCallback
import inflaters.PagoListItemHistoryFreemiumBinding as HistoryFreemiumInflater

class BillCellAdapter : BaseAccountCardAdapter {
    // Selects which cell type this delegate binds; set by each constructor.
    val kind: Int
    /**
     * Typed as Any, so each use casts it back: bind casts it to BenefitConfig for kind 3 and to
     * PagoColor for kind 8, and a different type would throw ClassCastException.
     */
    val delegate: Any

    /** The cell's callback, as the click listeners read it. */
    val listener: Any get() = delegate

    /**
     * Kind 6, the card cell; the lambda is only stored as delegate and is not invoked anywhere in
     * this class.
     */
    constructor(callback: () -> Any?) : super(
        PagoCardInflater,
        PagoCardModel::class.java
    ) {
        this.kind = 6
        this.delegate = callback
    }

    /**
     * Kind 4, the amount range filter; the callback is reachable from RangeSliderListener because
     * bind passes it this adapter.
     */
    constructor(callback: FilterAmountCallback) : super(
        FilterAmountItemInflater,
        FilterAmountListItem::class.java
    ) {
        this.kind = 4
        this.delegate = callback
    }

    /**
     * Kind 2, the premium account cell; the callback is kept for the row's click listener.
     */
    constructor(callback: PremiumAccountCallback) : super(
        PremiumAccountInflater.instance,
        AccountPremiumItem::class.java
    ) {
        this.kind = 2
        this.delegate = callback
    }

    /**
     * Kind 5, the history freemium cell.
     */
    constructor(callback: HistoryFreemiumCallback) : super(
        HistoryFreemiumInflater,
        HistoryFreemiumItem::class.java
    ) {
        this.kind = 5
        this.delegate = callback
    }

    /**
     * Kind 3, the payment bill cell, is the only kind built without a callback; it creates its own
     * BenefitConfig, which bind uses to pick the location icon colour.
     */
    constructor() : super(
        BillItemBindingInflater,
        PagoPaymentBillItem::class.java
    ) {
        this.kind = 3
        this.delegate = BenefitConfig()
    }

    /**
     * Kind 7, the payment method cell; the binding's inflate function reference serves as the
     * inflater.
     */
    constructor(callback: PaymentMethodCallback) : super(
        ChoosePaymentMethodCellBinding::inflate,
        PaymentMethodItem::class.java
    ) {
        this.kind = 7
        this.delegate = callback
    }

    /**
     * Kind 8, the provider list's category header, on [backgroundColor]; delegate holds the colour.
     */
    constructor(backgroundColor: PagoColor) : super(
        CategoryHeaderInflater,
        CategoryListItem::class.java
    ) {
        this.kind = 8
        this.delegate = backgroundColor
    }

    /**
     * Kinds 2 and 5 return a background binder painted with a theme colour plus a divider binder
     * tinted with the primary background colour. Kind 3 returns only a background binder that uses
     * the item's own cellBackground. Every other kind gets the base class binders.
     */
    override fun createBinders(binding: ViewBinding, item: BaseListItem): List<ViewBinder> {
        when (kind) {
            2 -> {
                val listItem = item as AccountPremiumItem
                val root = binding.root
                val holder = BackgroundViewHolder(
                    root,
                    listItem.itemPosition,
                    CustomBackground(
                        ThemeProvider.config.theme.billListCell.dueBackgroundColor
                    ),
                    false
                )
                // The divider goes on the cell's backgroundView rather than the root, which
                // requires the binding to be a PremiumAccountCellBinding.
                val dividerHolder = DividerViewHolder(
                    (binding as PremiumAccountCellBinding).backgroundView,
                    ThemeProvider.config.theme.primaryBackgroundColor
                )
                return listOf(holder, dividerHolder)
            }

            3 -> {
                val billItem = item as PagoPaymentBillItem
                val root = binding.root
                return listOf(
                    BackgroundViewHolder(
                        root,
                        billItem.itemPosition,
                        billItem.cellBackground,
                        false
                    )
                )
            }

            5 -> {
                val listItem3 = item as HistoryFreemiumItem
                val root = binding.root
                // Kind 5 reads the item's position property, while kinds 2 and 3 read
                // itemPosition.
                val holder3 = BackgroundViewHolder(
                    root,
                    listItem3.position,
                    CustomBackground(
                        ThemeProvider.config.theme.billListCell.historyCellBackgroundColor
                    ),
                    false
                )
                val dividerHolder3 = DividerViewHolder(
                    (binding as HistoryFreemiumCellBinding).backgroundView,
                    ThemeProvider.config.theme.primaryBackgroundColor
                )
                return listOf(holder3, dividerHolder3)
            }

            else -> return super.createBinders(binding, item)
        }
    }

    /**
     * Kinds 2, 3, 4, 6 and 8 have their own branch; kind 7, the payment method cell, falls to else.
     */
    override fun bind(binding: ViewBinding, item: BaseListItem, payloads: List<Any>) {
        when (kind) {
            2 -> {
                val premiumItem = item as AccountPremiumItem
                val premiumBinding = binding as PremiumAccountCellBinding
                // The row click passes this adapter and the item, so the listener can reach the
                // callback through listener.
                premiumBinding.rootView.setOnClickListener(
                    ClickActionListener(
                        this,
                        4,
                        item
                    )
                )
                DimensionUtils.loadLogo(
                    premiumBinding.providerLogo,
                    premiumItem.providerLogo,
                    2,
                    4,
                    null
                )
                DimensionUtils.setCompoundImage(
                    premiumBinding.icon,
                    DimensionUtils.assetPath("bills/img_premium_account"),
                    null,
                    0,
                    null,
                    62
                )
            }

            3 -> {
                val billBinding = binding as PaymentItemBillBinding
                val billItem = item as PagoPaymentBillItem
                DimensionUtils.loadLogo(billBinding.logo, billItem.logoUrl, 2, 4, null)
                val locationName = billBinding.locationName
                locationName.text = billItem.locationName
                val locationIconState = billItem.locationIconState
                // The colour depends on the item's locationIconState as mapped by BenefitConfig;
                // the cast holds because only the no-argument constructor sets kind 3.
                val color = (delegate as BenefitConfig).iconColor(locationIconState)
                DimensionUtils.setCompoundImage(locationName, billItem.locationLogoUrl, null, 14, color, 14)
                locationName.compoundDrawablePadding = DimensionUtils.dpToPx(8)
                DimensionUtils.applyFontStyle(locationName, billItem.locationNameStyle)
                val dueDate = billBinding.dueDate
                dueDate.text = billItem.dueDate
                dueDate.compoundDrawablePadding = DimensionUtils.dpToPx(8)
                // When the item has no due date style, none is applied here, so the view keeps
                // whatever style it already has.
                billItem.dueDateTextStyle?.let {
                    DimensionUtils.applyFontStyle(dueDate, it)
                }
                val dueDateIcon = billItem.dueDateIcon
                // An asset path is built only when the item names an icon; otherwise null is
                // passed.
                DimensionUtils.setCompoundImage(
                    dueDate,
                    if (dueDateIcon != null) DimensionUtils.assetPath(dueDateIcon) else null,
                    null,
                    14,
                    null,
                    46
                )
                // The item supplies the visibility value directly, so it must be one of View's
                // VISIBLE, INVISIBLE or GONE constants.
                dueDate.visibility = billItem.dueDateVisibility
                DimensionUtils.loadIcon(billBinding.typeIcon, billItem.typeIconUrl, null)
                val amountText = billBinding.amount
                amountText.text = AmountFormatter.format(billItem.amount)
                DimensionUtils.applyFontStyle(amountText, billItem.amountTextStyle)
            }

            4 -> {
                val amountBinding = binding as FilterAmountCellBinding
                val slider = amountBinding.slider
                val amountItem = item as FilterAmountListItem
                // The label shows the item's initial bounds, not the slider's current values; for
                // example, 50 and 300 give "50 RON - 300 RON".
                amountBinding.rangeText.setText("${amountItem.initialMinValue} RON - ${amountItem.initialMaxValue} RON")

                val drawable = amountBinding.rootView.context
                    .getDrawable(R.drawable.ic_pago_badge_gray)
                if (drawable != null) {
                    // mutate gives this drawable its own state, so tinting it does not recolour
                    // other drawables loaded from the same resource. If the resource yields null,
                    // the slider keeps its current thumb.
                    drawable.mutate()
                    drawable.setTint(ThemeProvider.config.slider.thumb.activeColor.color)
                    slider.setCustomThumbDrawable(drawable)
                }

                // The single state set matches only when state_active is absent, so this colour is
                // used for the inactive part of the track.
                val trackInactiveColor =
                    ColorStateList(
                        arrayOf(intArrayOf(-android.R.attr.state_active)),
                        intArrayOf(ThemeProvider.config.slider.track.inactiveColor.color)
                    )
                slider.trackInactiveTintList = trackInactiveColor

                // This set matches only when state_active is present.
                val trackActiveColor =
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_active)),
                        intArrayOf(ThemeProvider.config.slider.track.activeColor.color)
                    )
                slider.setTrackActiveTintList(trackActiveColor)
                slider.setStepSize(1f)
                slider.setEnabled(true)
                // bind may run again on the same slider. Without clearing, each bind would stack
                // another RangeSliderListener, and the setValues call below would notify the old
                // ones.
                slider.clearOnChangeListeners()

                // The range is set before the values because Material's slider rejects values
                // outside valueFrom and valueTo. With a step of 1, each value must also sit a
                // whole step from valueFrom. For example, a range of 10 to 500 accepts 10 and 250
                // but not 12.5.
                slider.setValueFrom(amountItem.minValue)
                slider.setValueTo(amountItem.maxValue)
                slider.setValues(
                    amountItem.initialMinValue,
                    amountItem.initialMaxValue
                )

                val listener = RangeSliderListener(
                    amountBinding,
                    this
                )
                // The listener is attached after setValues, so restoring the initial values does
                // not trigger it.
                slider.addOnChangeListener(listener)
            }

            8 -> {
                val header = (binding as CategoryHeaderBinding).title
                val category = item as CategoryListItem
                // The literal categoryName wins. Only when it is null is categoryNameRes resolved,
                // and requireNotNull throws IllegalArgumentException if both are null.
                header.text = category.categoryName
                    ?: header.context.getString(requireNotNull(category.categoryNameRes))
                // The colour comes from the PagoColor that the kind-8 constructor stored as
                // delegate.
                header.setBackgroundColor((delegate as PagoColor).color)
                DimensionUtils.applyTextStyle(header, ThemeProvider.theme.supplierCategoryCell.textStyle)
            }

            6 -> {
                val cardBinding = binding as CardCellBinding
                val billItem = item as PagoCardModel

                DimensionUtils.applyCardStyle(
                    cardBinding.container,
                    null,
                    16f,
                    null,
                    13
                )

                val card = cardBinding.card
                val colorHex = billItem.background.colorHex
                // Background, radius and border are applied only when the item carries a colour
                // hex; otherwise the card keeps its existing background.
                if (colorHex != null) {
                    DimensionUtils.applyBackground(
                        card,
                        PagoBackground(colorHex),
                        billItem.borderRadius,
                        PagoBorder(billItem.borderColor, billItem.borderWidth),
                        8
                    )
                }

                val icon = cardBinding.icon
                val iconUrl = billItem.icon
                if (iconUrl != null) {
                    DimensionUtils.loadIcon(icon, iconUrl, null)
                }

                // The filter is set only when iconColor is non-null, so a null colour leaves any
                // filter already on the view in place.
                billItem.iconColor?.let {
                    icon.setColorFilter(it.color)
                }

                val title = cardBinding.text
                title.text = billItem.text
                DimensionUtils.applyFontStyle(title, billItem.textFont)

                val button = cardBinding.button
                // Button text and font are each optional; a null leaves the button's current value
                // unchanged.
                billItem.buttonText?.let {
                    button.text = it
                }
                billItem.buttonTextFont?.let {
                    DimensionUtils.applyFontStyle(
                        button,
                        it
                    )
                }
                // Unlike the other kinds' listeners, this one receives the adapter but no item.
                button.setOnClickListener(
                    ActionClickListener(
                        this,
                        8
                    )
                )
            }

            5 -> {
                val freemiumItem = item as HistoryFreemiumItem
                val historyBinding = binding as HistoryFreemiumCellBinding
                val durationTv = historyBinding.durationText
                val statusIcon = historyBinding.statusIcon

                // A whole-row click carries this adapter and the item.
                historyBinding.rootView.setOnClickListener(ClickActionListener(this, 16, item))
                DimensionUtils.loadLogo(historyBinding.logo, freemiumItem.subscriptionLogo, 2, 4, null)
                val subscriptionName = historyBinding.subscriptionName
                // The subscription name fills the format argument of the string resource.
                subscriptionName.text = subscriptionName.context.getString(
                    R.string.pago_history_subscription_type, freemiumItem.subscriptionName
                )
                val statusText = historyBinding.statusText
                val statusContext = statusText.context
                DimensionUtils.applyFontStyle(
                    statusText,
                    freemiumItem.statusStyle
                )
                // The status's string resource, resolved in the view's context.
                statusText.text = statusContext.getString(freemiumItem.statusTextRes)
                // The recurring icon appears only for automatic payments; GONE removes it from
                // layout otherwise.
                if (freemiumItem.autoPayment) {
                    statusIcon.visibility = View.VISIBLE
                    DimensionUtils.loadIcon(
                        statusIcon,
                        "bills/ic_recurring_bill",
                        null
                    )
                } else {
                    statusIcon.visibility = View.GONE
                }

                historyBinding.amountText.text = CurrencyFormatter.format(freemiumItem.amount)

                val dateText = historyBinding.dateText
                // A new formatter in the default locale is built on each bind. English output such
                // as "05 Mar, 14:30" is lowercased to "05 mar, 14:30". Removing dots strips the
                // period some locales put after abbreviated month names, so a form like "sept."
                // becomes "sept".
                val sdf = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault())
                val dateString = sdf.format(freemiumItem.timestamp)
                dateText.text = dateString.lowercase().replace(".", "", ignoreCase = false)
                DimensionUtils.setCompoundImage(
                    dateText,
                    DimensionUtils.assetPath("bills/ic_calendar"),
                    null,
                    14,
                    null,
                    46
                )

                // The item builds its own duration string from the view's context.
                durationTv.text = freemiumItem.getDurationText(durationTv.context)
            }
            else -> {
                // Any kind without a branch lands here, so item must be a PaymentMethodItem and
                // binding a ChoosePaymentMethodCellBinding; anything else throws
                // ClassCastException.
                val paymentMethodItem = item as PaymentMethodItem
                val paymentMethodBinding = binding as ChoosePaymentMethodCellBinding
                val imageView = paymentMethodBinding.image
                // Height and width come from the theme config in dp and are converted to pixels on
                // each bind.
                imageView.updateLayoutParams {
                    height = DimensionUtils.dpToPx(
                        ThemeProvider.config.billsChoosePaymentMethodCard.imageHeight
                    )
                    width = DimensionUtils.dpToPx(
                        ThemeProvider.config.billsChoosePaymentMethodCard.imageWidth
                    )
                }
                DimensionUtils.loadIcon(
                    imageView,
                    paymentMethodItem.image, null
                )
                val titleText = paymentMethodBinding.title
                titleText.text = paymentMethodItem.title
                DimensionUtils.applyFontStyle(
                    titleText,
                    ThemeProvider.config.billsChoosePaymentMethodCard.titleFontStyle
                )
                val bodyText = paymentMethodBinding.body
                bodyText.text = paymentMethodItem.body
                DimensionUtils.applyFontStyle(
                    bodyText,
                    ThemeProvider.config.billsChoosePaymentMethodCard.captionFontStyle
                )
                val button = paymentMethodBinding.button
                // The button is shown only when the config provides a font style. requireNotNull
                // re-reads the property because Kotlin cannot smart-cast a property of another
                // object.
                if (ThemeProvider.config.billsChoosePaymentMethodCard.buttonFontStyle != null) {
                    button.text = paymentMethodItem.button
                    DimensionUtils.applyFontStyle(
                        button,
                        requireNotNull(ThemeProvider.config.billsChoosePaymentMethodCard.buttonFontStyle)
                    )
                    button.visibility = View.VISIBLE
                } else {
                    button.visibility = View.GONE
                }
                // Clicks go on the container rather than the root and carry this adapter and the
                // item.
                paymentMethodBinding.container.setOnClickListener(
                    ClickDispatcher(this, 9, item)
                )
            }
        }
    }
}
