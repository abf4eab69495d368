package session

/**
 * Whether a screen of the app is in the foreground; App clears it when the app goes to the
 * background.
 */
object SessionState {
    @JvmField
    var inForeground: Boolean = false
}
