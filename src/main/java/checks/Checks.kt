package checks

/** Argument checks that report a bad argument with the given message. */
object Checks {
    fun reportIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
