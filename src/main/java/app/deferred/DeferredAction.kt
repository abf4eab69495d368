package app.deferred

/** An action run later, on the thread it was posted to. */
fun interface DeferredAction {
    fun execute()
}
