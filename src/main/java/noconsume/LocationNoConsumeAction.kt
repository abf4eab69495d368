package noconsume

/** The no-consumption screen's view-model parameters (barcode.ViewModelInitializer): a function object invoked for it. */
typealias LocationNoConsumeAction = () -> Any?
