// Stand-in for the bundled Firebase Sessions code's data store names (the SDK is served, but its own class keeps these members private):
// [a] lists them, the session data's first.
package w30

object w_2 {
    @JvmField
    val a: Array<Any?> = arrayOf("firebase_session_sessions", "firebase_session_settings")
}
