package textinput

/**
 * Receives the text of an input field each time it changes; a cleared field gives "".
 */
typealias TextChangeCallback = (String) -> Unit
