/*
 * One delegate class serves several list row kinds. Each constructor hands its inflater and item
 * class to BaseItemDelegate and fixes viewType together with two untyped helpers, cellHelper and
 * clickHelper. bind and createBinders switch on viewType and cast the binding, the item and the
 * helpers to the types that constructor set up, so a mismatch fails with ClassCastException only
 * at bind time. Kinds 0 to 4 have their own branches, and every other value takes the provider
 * branch in bind and the base binders in createBinders. Row taps are wired through listener
 * objects built from this delegate, an integer code and the item.
 */
package app.buffer.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.pago.bills.domain.models.bills.AccountType
import app.pago.bills.domain.models.bills.list.AccountListItem
import app.pago.bills.domain.models.bills.list.AccountPremiumItem
import app.pago.bills.domain.models.bills.list.AccountSingleItem
import app.pago.bills.domain.models.history.list.HistoryBillItem
import app.pago.bills.domain.models.provider.list.ProviderListItem
import app.pago.buffer.databinding.ListItemAlvoLorBinding
import app.pago.payment.domain.models.list.BankAccountsItem
import app.pago.ui.components.PagoTextView
import app.pago.ui.config.models.PagoBackground
import app.pago.ui.config.models.PagoBorder
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoLocationIconConfig
import app.pago.ui.config.models.PagoLocationIconState

import app.freemium.domain.CampaignAccess
import app.freemium.domain.FullAccess
import app.freemium.domain.UnlimitedAccess

import java.text.SimpleDateFormat
import java.util.Locale

import app.util5.AmountFormatter
import app.viewext.applyIconStyle
import app.viewext.applyTextStyle
import app.viewext.iconPath
import app.viewext.loadImage
import app.viewext.loadLogo
import app.viewext.setClickAction
import app.viewext.setStartIcon

import app.ui.bindings2.AccountItemBinding
import app.ui.bindings2.HistoryCellBinding as HistoryBillItemBinding
import app.bills.bindings.ProviderItemBinding
import app.ui.bindings.ListItemBankAccountBinding
import inflaters.PagoListItemHistoryBinding

import app.styling.ThemeViewStyler
import app.pago.coroutines.AccountCellBinder as ChangeListener
import app.financials.transactions.ClickActionListener
import bankaccounts.ClickDispatcher
import bankaccounts.ListItemBankAccountBinder
import app.provider.premium.ProviderListCallbacks
import app.providers.ProviderItemInflater
import app.accounts.AccountPremiumItemInflater
import app.accounts.AccountSingleItemInflater
import app.buffer.ui.AccountRowSelect
import app.pago.background.ActionHandler
import ui.background.Background
import ui.background.BackgroundViewHolder
import ui.background.CustomBackground
import ui.background.ItemPosition
import ui.background.DividerViewHolder
import app.pago.theme.ThemeProvider
import app.config.BenefitConfig
import app.fingerprint.CallbackAdapter
import alvolor.ListItemAlvoLor
import androidx.viewbinding.ViewBinding

import app.adapter.BaseItemDelegate
import app.select.SelectListener
import app.bills.callbacks.BaseItemDelegate as HistoryClickListener
import app.list.items.BaseListItem
import binding.ViewBinder

/**
 * Adapter delegate shared by several list item types: location aliases, bill history entries,
 * bank accounts, single and premium accounts and providers. [viewType] selects the one handled.
 */
class BillsListDelegate : BaseItemDelegate {

    /**
     * Row kind fixed by the constructor: 0 ListItemAlvoLor, 1 HistoryBillItem, 2 BankAccountsItem,
     * 3 AccountSingleItem, 4 AccountPremiumItem, 5 ProviderListItem.
     */
    @JvmField
    val viewType: Int

    /**
     * Its type depends on viewType: ThemeViewStyler for 0, 2 and 5, the history listener for 1,
     * and ChangeListener for 3 and 4. bind casts it without checks.
     */
    @JvmField
    val cellHelper: Any

    /**
     * For kinds 0 and 1 this is a BenefitConfig that supplies icon tint colors, and for the other
     * kinds it is the caller's callback or lambda. Kind 4 casts it to SelectListener in bind.
     */
    @JvmField
    val clickHelper: Any

    /** The rows this cell is part of (its cell manager), once a manager holds the cell. */
    val itemsHolder: maps.service.MethodRequest? get() = manager

    /**
     * Bank account row (kind 2). The callback is stored, but bind wires the container tap through
     * a ClickDispatcher built from this delegate.
     */
    constructor(callback: CallbackAdapter) : super(
        ListItemBankAccountBinder.INFLATER, BankAccountsItem::class.java
    ) {
        this.viewType = 2
        this.cellHelper = ThemeViewStyler()
        this.clickHelper = callback
    }

    /**
     * Provider row (kind 5), with the helper kept as clickHelper.
     */
    constructor(helper: ProviderListCallbacks) : super(
        ProviderItemInflater.INFLATER, ProviderListItem::class.java
    ) {
        this.viewType = 5
        this.cellHelper = ThemeViewStyler()
        this.clickHelper = helper
    }

    /**
     * History row (kind 1). The roles are swapped here: the listener goes into cellHelper, and a
     * new BenefitConfig goes into clickHelper, where the kind 1 branch reads the location icon
     * color.
     */
    constructor(helper: HistoryClickListener) : super(
        PagoListItemHistoryBinding.inflater, HistoryBillItem::class.java
    ) {
        this.viewType = 1
        this.clickHelper = BenefitConfig()
        this.cellHelper = helper
    }

    /** The provider row (kind 5) with its tap handed to [onItemClick] (the provider list screen). */
    constructor(onItemClick: (ProviderListItem) -> Unit) : super(
        ProviderItemInflater.INFLATER, ProviderListItem::class.java
    ) {
        this.viewType = 5
        this.cellHelper = ThemeViewStyler()
        this.clickHelper = onItemClick
    }

    /**
     * Single account row (kind 3). A ChangeListener built with 27 does the shared account cell
     * binding.
     */
    constructor(
        helper: SelectListener
    ) : super(AccountSingleItemInflater.INFLATER, AccountSingleItem::class.java) {
        this.viewType = 3
        this.cellHelper = ChangeListener(27)
        this.clickHelper = helper
    }

    /**
     * The Byte parameter is what sets this overload apart from the single-account one and selects
     * the premium row (kind 4). Its value is never read.
     */
    constructor(helper: SelectListener, marker: Byte) : super(
        AccountPremiumItemInflater.INFLATER, AccountPremiumItem::class.java
    ) {
        this.viewType = 4
        this.cellHelper = ChangeListener(27)
        this.clickHelper = helper
    }

    /**
     * Row for ListItemAlvoLor (kind 0), with a ThemeViewStyler and a fresh BenefitConfig.
     */
    constructor() : super(
        AlvoLorItemInflater.INFLATER, ListItemAlvoLor::class.java
    ) {
        this.viewType = 0
        this.cellHelper = ThemeViewStyler()
        this.clickHelper = BenefitConfig()
    }

    /**
     * Fills the row chosen by viewType. The binding and item passed in must match that kind,
     * otherwise the casts throw ClassCastException.
     */
    override fun bind(
        viewBinding: ViewBinding, listItem: BaseListItem, payloads: List<Any>
    ) {
        when (this.viewType) {
            0 -> {
                val benefitConfig: BenefitConfig = this.clickHelper as BenefitConfig
                val aliasItem: ListItemAlvoLor = listItem as ListItemAlvoLor
                val aliasBinding: ListItemAlvoLorBinding =
                    viewBinding as ListItemAlvoLorBinding
                val iconView: ImageView = aliasBinding.locationIcon
                val itemView: View = aliasBinding.itemLayout
                // Only SELECTED or DESELECTED can come from isChecked, so of the state arms below
                // only those two are taken here.
                val state: PagoLocationIconState =
                    if (aliasItem.isChecked) PagoLocationIconState.SELECTED
                    else PagoLocationIconState.DESELECTED
                val colorConfig: PagoLocationIconConfig = ThemeProvider.theme.locationIcon
                // The border color, corner radius, width and background are each read from the
                // same state's entry in the theme's locationIcon config.
                val color: PagoColor? = when (state) {
                    PagoLocationIconState.REGULAR -> colorConfig.regular.border?.color
                    PagoLocationIconState.SELECTED -> colorConfig.selected.border?.color
                    PagoLocationIconState.DESELECTED -> colorConfig.deselected.border?.color
                    PagoLocationIconState.DISABLED -> colorConfig.disabled.border?.color
                }

                val radiusConfig: PagoLocationIconConfig = ThemeProvider.theme.locationIcon
                val cornerRadius: Float? = when (state) {
                    PagoLocationIconState.REGULAR -> radiusConfig.regular.border?.cornerRadius
                    PagoLocationIconState.SELECTED -> radiusConfig.selected.border?.cornerRadius
                    PagoLocationIconState.DESELECTED -> radiusConfig.deselected.border?.cornerRadius
                    PagoLocationIconState.DISABLED -> radiusConfig.disabled.border?.cornerRadius
                }

                // A missing radius becomes 0, and a present one is truncated, for example 12.7f
                // gives 12.
                val radius = cornerRadius?.toInt() ?: 0
                val widthConfig: PagoLocationIconConfig = ThemeProvider.theme.locationIcon
                val width: Number? = when (state) {
                    PagoLocationIconState.REGULAR -> widthConfig.regular.border?.width
                    PagoLocationIconState.SELECTED -> widthConfig.selected.border?.width
                    PagoLocationIconState.DESELECTED -> widthConfig.deselected.border?.width
                    PagoLocationIconState.DISABLED -> widthConfig.disabled.border?.width
                }

                val backgroundConfig: PagoLocationIconConfig = ThemeProvider.theme.locationIcon
                val background: PagoColor? = when (state) {
                    PagoLocationIconState.REGULAR -> backgroundConfig.regular.background
                    PagoLocationIconState.SELECTED -> backgroundConfig.selected.background
                    PagoLocationIconState.DESELECTED -> backgroundConfig.deselected.background
                    PagoLocationIconState.DISABLED -> backgroundConfig.disabled.background
                }

                // When the state has no background, a transparent color string is used, so
                // PagoBackground is never built from null.
                val pagoBackground: PagoBackground =
                    if (background != null) PagoBackground(background)
                    else PagoBackground("#00000000")

                val styler = cellHelper as ThemeViewStyler
                styler.applySecondaryBackground(itemView)
                aliasBinding.locationName.text = aliasItem.name

                // A border is built only when a color is configured. In that case the width must
                // also be present: a color without a width makes requireNotNull throw
                // IllegalArgumentException.
                val pagoBorder: PagoBorder? =
                    if (color != null) PagoBorder(
                        color,
                        requireNotNull(width).toInt()
                    ) else null
                applyIconStyle(
                    iconView,
                    pagoBackground,
                    radius,
                    pagoBorder,
                    8
                )
                // The icon is tinted with the BenefitConfig color for the same state that chose
                // the border.
                iconView.setColorFilter(benefitConfig.colorFor(state).color)

                loadImage(iconView, aliasItem.iconUrl, null)
                // Tapping the row reports code 9 with this alias item.
                itemView.setOnClickListener(ClickActionListener(this, 9, aliasItem))
            }

            1 -> {
                val historyBillItem = listItem as HistoryBillItem
                val historyBinding = (viewBinding as HistoryBillItemBinding)
                val scanIcon: ImageView = historyBinding.scanIcon
                // Tapping the container reports code 17 with the history item.
                historyBinding.container.setOnClickListener(ClickActionListener(this, 17, listItem))

                loadLogo(
                    historyBinding.logoImage,
                    historyBillItem.logo,
                    2,
                    4,
                    null
                )
                val locationText: TextView = historyBinding.locationText
                locationText.text = historyBillItem.locationName
                val locationIcon = historyBillItem.locationIcon
                // The location label's start icon is always tinted with the REGULAR state color,
                // whatever the item's state.
                setStartIcon(
                    locationText,
                    locationIcon,
                    null,
                    12,
                    (clickHelper as BenefitConfig).colorFor(PagoLocationIconState.REGULAR),
                    14
                )

                val dateText: TextView = historyBinding.dateText
                // The timestamp is formatted in the default locale, then lowercased with dots
                // removed. For example, a French "05 janv., 14:30" becomes "05 janv, 14:30". A new
                // formatter is built on each bind.
                dateText.text = SimpleDateFormat(
                    "dd MMM, HH:mm", Locale.getDefault()
                ).format(historyBillItem.timestamp).lowercase().replace(".", "")
                setStartIcon(
                    dateText, iconPath("bills/ic_calendar"), null, 14, null, 46
                )

                val statusText: PagoTextView = historyBinding.statusText
                val context: Context = statusText.context
                applyTextStyle(statusText, historyBillItem.statusStyle)
                // statusTextRes is a string resource id resolved through the status view's
                // context, after its text style is applied.
                statusText.text = context.getString(historyBillItem.statusTextRes)
                historyBinding.amountText.text = AmountFormatter.formatAmount(historyBillItem.amount)
                // Both branches set the visibility, so the icon never depends on what the view
                // showed before.
                if (historyBillItem.isScanned) {
                    scanIcon.visibility = View.VISIBLE
                    loadImage(scanIcon, "bills/ic_scan_green", null)
                } else {
                    scanIcon.visibility = View.GONE
                }
            }

            2 -> {
                val accountsItem = listItem as BankAccountsItem
                val bankBinding = (viewBinding as ListItemBankAccountBinding)
                loadImage(bankBinding.moneyIcon, "payment/ic_money", null)

                bankBinding.aliasText.text = accountsItem.alias
                bankBinding.ibanText.text = accountsItem.iban
                // The balance goes through AmountFormatter.format, while history rows use
                // formatAmount.
                bankBinding.balanceText.text = AmountFormatter.format(accountsItem.balance)

                val arrowIcon: ImageView = bankBinding.arrowIcon
                (cellHelper as ThemeViewStyler).styleArrowIcon(arrowIcon)
                // Tapping the container reports code 0 through a ClickDispatcher rather than a
                // ClickActionListener.
                bankBinding.container.setOnClickListener(
                    ClickDispatcher(
                        this, 0, listItem
                    )
                )
            }

            3 -> {
                val singleItem = listItem as AccountSingleItem
                val accountBinding: AccountItemBinding = viewBinding as AccountItemBinding
                val accountListItem = listItem as AccountListItem
                // True for several locations or none at all. For example, exactly one location
                // gives false, and an empty list gives true.
                val showBilling: Boolean =
                    singleItem.haveMultipleLocations || singleItem.locationList.isEmpty()
                // The tap handler passed to the cell binder reports code 20 with this item.
                val lambdaDispatcher = AccountRowSelect(this, 20, listItem)
                (cellHelper as ChangeListener).bindBillCell(
                    accountBinding,
                    accountListItem,
                    showBilling,
                    lambdaDispatcher
                )
                // The indicator is always shown for single accounts, while premium rows may hide
                // it.
                accountBinding.indicatorView.visibility = View.VISIBLE
            }

            4 -> {
                val premiumItem = listItem as AccountPremiumItem
                val accountBinding: AccountItemBinding = viewBinding as AccountItemBinding
                val premiumLabel: PagoTextView = accountBinding.premiumLabel

                (cellHelper as ChangeListener).bindBillCell(
                    accountBinding,
                    listItem as AccountListItem,
                    premiumItem.haveMultipleLocations,
                    clickHelper as SelectListener
                )

                // Only PREMIUM_SCAN accounts hide the indicator. Every other type shows it.
                accountBinding.indicatorView.visibility =
                    if (premiumItem.accountType == AccountType.PREMIUM_SCAN) View.GONE
                    else View.VISIBLE

                premiumLabel.visibility = View.VISIBLE

                // The premium badge is set as the label's start icon, which needs no tint.
                setStartIcon(
                    premiumLabel,
                    iconPath("bills/img_premium_account"),
                    null,
                    0,
                    null,
                    62
                )

                // The extra info view is hidden for every premium row.
                accountBinding.extraInfoView.visibility = View.GONE
            }

            else -> {
                // Handles kind 5 as well as any viewType not matched above.
                val providerListItem = listItem as ProviderListItem
                val providerBinding: ProviderItemBinding = viewBinding as ProviderItemBinding
                val premiumImg: ImageView = providerBinding.premiumIcon
                val providerAddBg: ConstraintLayout = providerBinding.container
                val styler = cellHelper as ThemeViewStyler
                styler.applySecondaryBackground(providerAddBg)
                // Tapping the container reports code 21 with the provider item.
                setClickAction(
                    providerAddBg, ActionHandler(
                        this, 21, providerListItem
                    )
                )
                val styledProviderArrowIcon: ImageView = providerBinding.arrowIcon
                styler.styleArrowIcon(styledProviderArrowIcon)

                providerBinding.nameText.text = providerListItem.providerName
                applyTextStyle(providerBinding.nameText, ThemeProvider.theme.supplierCell.textStyle)

                loadLogo(
                    providerBinding.logoImage,
                    providerListItem.providerLogo,
                    2,
                    4,
                    null
                )

                // Picks the badge image from the status. FullAccess leaves the image as it is, and
                // UnlimitedAccess gets the premium image. CampaignAccess gets the trial image only
                // when canConnectProviders is true, and the premium image otherwise. Any other
                // status throws NoWhenBranchMatchedException.
                val premiumUserStatus = providerListItem.premiumUserStatus
                if (premiumUserStatus != FullAccess) {
                    if (premiumUserStatus == UnlimitedAccess) {
                        loadImage(premiumImg, "bills/img_premium_account", null)
                    } else if (premiumUserStatus is CampaignAccess) {
                        if ((providerListItem.premiumUserStatus as CampaignAccess).canConnectProviders) {
                            loadImage(premiumImg, "bills/img_premium_account_trial", null)
                        } else {
                            loadImage(premiumImg, "bills/img_premium_account", null)
                        }
                    } else throw NoWhenBranchMatchedException()
                }

                // Visibility is decided by shouldDisplayPremiumIcon alone, apart from which image
                // was loaded.
                premiumImg.visibility =
                    if (providerListItem.shouldDisplayPremiumIcon) View.VISIBLE
                    else View.GONE

                // The arrow shows only when the theme enables it and no premium icon is displayed,
                // so the two never appear together.
                styledProviderArrowIcon.visibility =
                    if (ThemeProvider.theme.supplierCell.showArrowIcon && !providerListItem.shouldDisplayPremiumIcon) View.VISIBLE
                    else View.GONE
            }
        }
    }

    /**
     * Adds per-kind decorators on top of bind. Kinds 0 and 5 fall back to the base class binders.
     */
    override fun createBinders(
        viewBinding: ViewBinding, listItem: BaseListItem
    ): List<ViewBinder> {
        return when (this.viewType) {
            1 -> {
                val historyItem = listItem as HistoryBillItem
                // History rows get a background shaped by the item's own position, plus a divider
                // colored with the primary background.
                listOf<ViewBinder>(
                    BackgroundViewHolder(
                        viewBinding.root,
                        historyItem.position,
                        CustomBackground(ThemeProvider.theme.billListCell.historyCellBackgroundColor),
                        false
                    ),
                    DividerViewHolder(
                        (viewBinding as HistoryBillItemBinding).divider,
                        ThemeProvider.theme.primaryBackgroundColor
                    )
                )
            }

            2 -> {
                // Bank rows always use the SINGLE position with the due background color.
                listOf<ViewBinder>(
                    BackgroundViewHolder(
                        viewBinding.root,
                        ItemPosition.SINGLE,
                        CustomBackground(ThemeProvider.theme.billListCell.dueBackgroundColor),
                        true
                    )
                )
            }

            // Both account kinds let the same ChangeListener build their decorations from the
            // binding and item.
            3, 4 -> (this.cellHelper as ChangeListener).createDecorations(viewBinding, listItem)

            else -> super.createBinders(viewBinding, listItem)
        }
    }
}
