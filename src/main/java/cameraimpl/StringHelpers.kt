package cameraimpl

/** String building helpers shared by the toString methods. */
object StringHelpers {
    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
