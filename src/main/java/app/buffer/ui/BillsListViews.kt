package app.buffer.ui

import android.view.View
import android.widget.ImageView
import app.pago.ui.components.PagoTextView
import app.styling.ThemeViewStyler
import app.ui.bindings2.AccountItemBinding
import app.ui.bindings2.HistoryCellBinding
import bankaccounts.ListItemBankAccountBinder
import inflaters.PagoListItemHistoryBinding

/*
 * The names BillsListDelegate's rows read: the row inflaters (objects that are themselves the
 * inflating function) and the account row's views under the roles the delegate gives them.
 */

/** The arrow at the end of a bank account or provider row, tinted as the theme's arrows. */
internal fun ThemeViewStyler.styleArrowIcon(view: ImageView) = applyArrowTint(view)

internal val ListItemBankAccountBinder.INFLATER: ListItemBankAccountBinder get() = this

internal val PagoListItemHistoryBinding.inflater: PagoListItemHistoryBinding get() = this

/** The arrow that says the account row opens (hidden on scanned premium accounts). */
internal val AccountItemBinding.indicatorView: View get() = rightArrowIcon

/** The premium state label of the account row. */
internal val AccountItemBinding.premiumLabel: PagoTextView get() = premiumState

/** The account row's location count. */
internal val AccountItemBinding.extraInfoView: View get() = locationCount

/** The history row's views under the roles BillsListDelegate gives them. */
internal val HistoryCellBinding.container: View get() = root
internal val HistoryCellBinding.scanIcon: ImageView get() = scannedInvoiceView
internal val HistoryCellBinding.logoImage: ImageView get() = providerImageView
internal val HistoryCellBinding.locationText: PagoTextView get() = locationView
internal val HistoryCellBinding.dateText: PagoTextView get() = timeView
internal val HistoryCellBinding.statusText: PagoTextView get() = statusView
internal val HistoryCellBinding.amountText: PagoTextView get() = amountView
