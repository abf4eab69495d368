package observers

/** A LiveData observer that hands every value to a function. */
typealias FunctionObserver = actions.ObserverAdapter
