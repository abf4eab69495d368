package app.bills.actions

/** The location rows' click callback of the bill rows adapter (a row opens its location). */
typealias BillItemActionCallback = location.LocationActionCallback
