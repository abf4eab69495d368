package app.pago.bills.databinding

/** The bill list screen's binding, as BillListFragment names it. */
typealias FragmentPagoBillListBinding = FragmentBillListBinding
