package app.pago.background

/** The sync screen's view-model parameters (barcode.ViewModelInitializer): a function object invoked for it. */
typealias SyncAccountLazyValue = () -> Any?
