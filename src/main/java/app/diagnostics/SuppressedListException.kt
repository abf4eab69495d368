package app.diagnostics

/**
 * Carries a list of values as a suppressed exception, so they show in the stack trace of the
 * throwable they are attached to.
 */
class SuppressedListException(val values: List<*>) : Exception(values.toString())
