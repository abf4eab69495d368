// Stand-in for the bundled Firebase Sessions code's data store transform (the SDK is not served
// here): kind 2 runs the update [a] on the stored value.
package ic

class h_2(@JvmField val a: suspend (Any?) -> Any?, private val continuation: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(current: Any?): Any? = a(current)
}
