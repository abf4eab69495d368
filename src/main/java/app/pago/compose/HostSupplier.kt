package app.pago.compose

/** The compose host's store owner, as BaseComposeHostFragment hands it over (barcode.ViewModelInitializer): a function object invoked for it. */
typealias HostSupplier = () -> Any?
