package app.history

/** The history sheet's store owner (barcode.ViewModelInitializer): a function object invoked for it. */
typealias BottomSheetOwnerLambda = () -> Any?
