package location

/** The location list screen under the name the location package's pieces give it. */
typealias LocationListFragment = app.pago.bills.ui.location.LocationListFragment
