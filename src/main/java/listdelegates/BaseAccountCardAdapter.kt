package listdelegates

/** The pago list cells' base (BillCellAdapter's supertype). */
typealias BaseAccountCardAdapter = app.adapter.BaseItemDelegate
