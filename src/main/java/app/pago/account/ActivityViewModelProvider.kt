package app.pago.account

/** The account sheet's store owner (barcode.ViewModelInitializer): a function object invoked for it. */
typealias ActivityViewModelProvider = () -> Any?
