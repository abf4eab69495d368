package app.account

/**
 * Told when the screen's callbacks are wired and it can take calls (the account tab's host has
 * nothing to do then). The account tab's host is the CallbackContract its screens report to.
 */
interface CallbackListener : CallbackContract {
    fun onCallbackReady()
}
