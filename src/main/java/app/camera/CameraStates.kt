package app.camera

/** The states of [AnimationType.state], in order. */
object CameraStates {
    private val names = arrayOf(
        "INITIALIZED", "CLOSING", "PENDING_OPEN", "OPENING", "RELEASING",
        "OPENED", "REOPENING", "CONFIGURED", "RELEASED"
    )

    @JvmStatic
    fun name(state: Int): String = names.getOrElse(state) { "null" }

    /** The position of [state] in the list above (-1: none). */
    @JvmStatic
    fun ordinalOf(state: Int): Int = if (state in names.indices) state else -1
}
