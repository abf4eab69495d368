package cancel

/** What a confirmation sheet runs when it is dismissed without confirming. */
typealias CancelAction = () -> Unit
