package celltypes

/** The bill list's one-callback cells: the premium-account cell (BillCellAdapter's kind 2). */
typealias SingleActionCellDelegate = app.pago.background.BillCellAdapter
