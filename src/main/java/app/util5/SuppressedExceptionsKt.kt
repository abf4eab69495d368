/*
 * Attaches a caller-supplied list to a throwable as a suppressed SuppressedListException,
 * returning true only when a non-empty list was attached.
 */
package app.util5

import app.diagnostics.SuppressedListException

internal fun tryAddSuppressed(
    e: Throwable,
    action: () -> List<*>
): Boolean {
    val alreadyAdded = e.suppressedExceptions.any { it is SuppressedListException }
    if (alreadyAdded) return false
    var added = false
    var newSuppressed: Throwable? = null
    try {
        val suppressed = action.invoke()
        added = suppressed.isNotEmpty()
        if (added) {
            newSuppressed = SuppressedListException(suppressed)
        }
    } catch (thr: Throwable) {
        // A throw from action is attached instead, and the result stays false.
        newSuppressed = thr
    }
    if (newSuppressed != null) {
        e.addSuppressed(newSuppressed)
    }
    return added
}
