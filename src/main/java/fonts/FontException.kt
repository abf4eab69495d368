package fonts

/**
 * A font style was asked for that is not valid or whose typeface was not loaded.
 */
class FontException(message: String, cause: Throwable?) : Exception(message, cause)
