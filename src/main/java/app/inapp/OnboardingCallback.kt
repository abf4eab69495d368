package app.inapp

/**
 * The host of the in-app message dialog (the dashboard): the dialog looks it up among its parent
 * fragment and activity to hand a tapped message's action to it. [onSetup] is the host's set-up
 * step, empty unless the host adds to it.
 */
interface OnboardingCallback {
    fun onSetup() {}
}
