package app.bills.ui

/** The bill filter sheet, as the bill list opens it. */
typealias FilterBillFragment = PagoFilterBillFragment
