package app.util5

/**
 * Argument and state checks that throw with the given message.
 */
object Checks {
    /** Throws IllegalArgumentException with [message] unless [condition] holds. */
    @JvmStatic
    fun checkArgument(message: String?, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }

    /** Throws IllegalStateException with [message] unless [condition] holds. */
    @JvmStatic
    fun checkState(message: String?, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

    /** Throws IllegalArgumentException for a negative inset; returns it otherwise. */
    @JvmStatic
    fun checkInset(inset: Int): Int {
        if (inset < 0) {
            throw IllegalArgumentException("inset must be >= 0, was $inset")
        }
        return inset
    }
}
