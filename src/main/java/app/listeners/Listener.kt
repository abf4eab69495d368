package app.listeners

/** Told when the event it waits for happens. */
fun interface Listener {
    fun onEvent()
}
