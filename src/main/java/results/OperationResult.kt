package results

/** The outcome of an operation shown behind a dialog: whether it succeeded and, if not, why. */
class OperationResult(val isSuccess: Boolean, val error: Throwable? = null)
