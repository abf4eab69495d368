package uv

/**
 * Process-wide switches. In limited mode the app runs without a backend session: the dashboard
 * makes no session request and offers no wallet.
 */
object AppFlags {
    @JvmField
    var limitedMode = false
}
