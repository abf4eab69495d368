package config

/**
 * Build flags. This is a release build: debug-only behaviour (such as ignoring the remote
 * maintenance switch) stays off.
 */
object Flags {
    @JvmField
    val isDebugMode: Boolean = false
}
