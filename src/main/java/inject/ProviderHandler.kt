package inject

/**
 * Waits for a [ValueProvider] to become available and is handed it once (DispatchRunnable 27).
 */
fun interface ProviderHandler {
    fun handle(provider: ValueProvider)
}
