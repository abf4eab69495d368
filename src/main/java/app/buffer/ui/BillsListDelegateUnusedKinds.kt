package app.buffer.ui

/*
 * Not built: BillsListDelegate's kinds 1 (bill history rows), 3 (single account rows) and 4 (premium
 * account rows) with their constructors, moved here verbatim. No caller constructs them (the screens
 * build only kinds 0, 2 and 5), and they name listeners and an account-row helper declared nowhere
 * (app.history.HistoryClickListener, app.select.SelectListener, the ChangeListener(27) account binder).
 */

import app.select.SelectListener
import app.history.HistoryClickListener

// Constructors (members of BillsListDelegate):
    /**
     * Unlike the other constructors, the listener goes into cellHelper and BenefitConfig into
     * clickHelper; branch 1 of bind reads clickHelper as BenefitConfig.
     */
    constructor(helper: HistoryClickListener) : super(
        PagoListItemHistoryBinding.inflater, HistoryBillItem::class.java
    ) {
        this.viewType = 1
        this.clickHelper = BenefitConfig()
        this.cellHelper = helper
    }

    constructor(
        helper: SelectListener
    ) : super(AccountSingleItemInflater.INFLATER, AccountSingleItem::class.java) {
        this.viewType = 3
        this.cellHelper = ChangeListener(27)
        this.clickHelper = helper
    }

    /**
     * The marker only tells this overload apart from the single-account one; its value is never
     * read.
     */
    constructor(helper: SelectListener, marker: Byte) : super(
        AccountPremiumItemInflater.INFLATER, AccountPremiumItem::class.java
    ) {
        this.viewType = 4
        this.cellHelper = ChangeListener(27)
        this.clickHelper = helper
    }


// Branches of BillsListDelegate.bind()'s when (viewType):
            1 -> {
                val historyBillItem = listItem as HistoryBillItem
                val historyBinding = (viewBinding as HistoryBillItemBinding)
                val scanIcon: ImageView = historyBinding.scanIcon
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
                setStartIcon(
                    locationText,
                    locationIcon,
                    null,
                    12,
                    (clickHelper as BenefitConfig).colorFor(PagoLocationIconState.REGULAR),
                    14
                )

                val dateText: TextView = historyBinding.dateText
                // A new formatter in the default locale on every bind. Lowercasing and removing
                // dots turns e.g. "05 Mar., 14:30" into "05 mar, 14:30".
                dateText.text = SimpleDateFormat(
                    "dd MMM, HH:mm", Locale.getDefault()
                ).format(historyBillItem.timestamp).lowercase().replace(".", "")
                setStartIcon(
                    dateText, iconPath("bills/ic_calendar"), null, 14, null, 46
                )

                val statusText: PagoTextView = historyBinding.statusText
                val context: Context = statusText.context
                applyTextStyle(statusText, historyBillItem.statusStyle)
                statusText.text = context.getString(historyBillItem.statusTextRes)
                historyBinding.amountText.text = DeviceChecks.formatAmount(historyBillItem.amount)
                // Both outcomes set visibility because a bound view may be reused for another item
                // and must not keep its scan icon.
                if (historyBillItem.isScanned) {
                    scanIcon.visibility = View.VISIBLE
                    loadImage(scanIcon, "bills/ic_scan_green", null)
                } else {
                    scanIcon.visibility = View.GONE
                }
            }

            3 -> {
                val singleItem = listItem as AccountSingleItem
                val accountBinding: AccountItemBinding = viewBinding as AccountItemBinding
                val accountListItem = listItem as AccountListItem
                // Billing is shown when the account has several locations or none at all; a single
                // location hides it.
                val showBilling: Boolean =
                    singleItem.haveMultipleLocations || singleItem.locationList.isEmpty()
                // Clicks go through a dispatcher built for this item, whereas the premium branch
                // passes clickHelper directly.
                val lambdaDispatcher = LambdaDispatcher(this, 20, listItem)
                (cellHelper as ChangeListener).bindBillCell(
                    accountBinding,
                    accountListItem,
                    showBilling,
                    lambdaDispatcher
                )
                // Set on every bind because branch 4 can hide the same view for PREMIUM_SCAN
                // accounts.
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

                // Only PREMIUM_SCAN accounts hide the indicator.
                accountBinding.indicatorView.visibility =
                    if (premiumItem.accountType == AccountType.PREMIUM_SCAN) View.GONE
                    else View.VISIBLE

                premiumLabel.visibility = View.VISIBLE

                setStartIcon(
                    premiumLabel,
                    iconPath("bills/img_premium_account"),
                    null,
                    0,
                    null,
                    62
                )

                // Hidden here but never shown in branch 3, so a reused view depends on
                // bindBillCell for that.
                accountBinding.extraInfoView.visibility = View.GONE
            }


// Branches of BillsListDelegate.createBinders()'s when (viewType):
            3, 4 -> (this.cellHelper as ChangeListener).createDecorations(viewBinding, listItem)
            1 -> {
                val historyItem = listItem as HistoryBillItem
                // The history background shape follows the item's position in its group. The
                // divider is painted in the primary background colour.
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

