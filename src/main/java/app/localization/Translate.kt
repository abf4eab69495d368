package app.localization

/** The text stored for this key in [LocalizedStrings], or the key itself when none is. */
fun String.translate(): String = LocalizedStrings.translate(this)
