package observers

/**
 * Observes a camera state value; DispatchRunnable 7 removes it from the value.
 */
interface StateObserver
