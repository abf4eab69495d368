package errors

/**
 * Thrown by the cell adapter when no cell (or more than one, unresolved) fits an item or view type.
 */
class RecyclerCellException(message: String, cause: Throwable?) : RuntimeException(message, cause)
