package app.buffer.ui

/*
 * Not built: BillsListDelegate's kind 1 (bill history rows) with its constructor, moved here
 * verbatim. No caller constructs it, and it names a listener declared nowhere
 * (app.history.HistoryClickListener). Kinds 3 and 4 (single / premium account rows, which the
 * account list screen builds) went back into BillsListDelegate.
 */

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

// Branches of BillsListDelegate.createBinders()'s when (viewType):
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

