// Stand-in for the bundled Firebase Sessions settings preferences (the SDK is not served here):
// [a] holds the values; [frozen] marks a snapshot that is not changed any more.
package s5

class b(@JvmField val a: MutableMap<Any?, Any?>, val frozen: Boolean)
