package delegates

/**
 * The payment signing list's prepay (1) and eSIM (0) rows: payment.list.PaymentItemDelegate with
 * its section type.
 */
typealias ActionCellAdapter = payment.list.PaymentItemDelegate
