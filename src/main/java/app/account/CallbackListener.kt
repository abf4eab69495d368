package app.account

/**
 * Told when the screen's callbacks are wired and it can take calls (the account tab's host has
 * nothing to do then).
 */
interface CallbackListener {
    fun onCallbackReady()
}
