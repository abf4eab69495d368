package capture

/**
 * Listens to a camera state value; DispatchRunnable 9 removes it from the value.
 */
interface StateListener
