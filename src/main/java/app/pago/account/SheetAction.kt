package app.pago.account

/** The account sheet's view-model parameters (barcode.ViewModelInitializer): a function object invoked for it. */
typealias SheetAction = () -> Any?
