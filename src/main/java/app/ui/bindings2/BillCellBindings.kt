package app.ui.bindings2

/** The premium-account row (BillCellAdapter kind 2). */
typealias PremiumAccountCellBinding = app.pago.bills.databinding.PagoListItemPremiumAccountBinding

/** The bill filter's amount row (BillCellAdapter kind 4). */
typealias FilterAmountCellBinding = app.pago.bills.databinding.ListItemFilterAmountBinding
