package finance

/** A place shown on the map controller's map: the affiliate a marker's item carries. */
typealias Place = app.finance.Affiliate2
