// Stand-in for the bundled Firebase Sessions code's session-data update (the SDK is not served
// here): kind 5 replaces the stored session data with the new session id [a].
package tb

class h_2(@JvmField val a: String, private val continuation: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(current: Any?): Any? = a
}
