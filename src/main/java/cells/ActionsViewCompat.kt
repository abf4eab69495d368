package cells

/** A cell of the pago recycler lists (the sync screen's form cells), as the sync screen names it. */
typealias ActionsViewCompat = app.adapter.BaseItemDelegate
