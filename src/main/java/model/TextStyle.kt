package model

/**
 * How a label style is put on a text view: with [animated], the text colour changes over
 * [duration] ms; otherwise at once.
 */
data class TextStyle(
    val duration: Int = 0,
    val animated: Boolean = false,
)
