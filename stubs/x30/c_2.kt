// Stand-in for the bundled Firebase Sessions dependency registry (the SDK is not served here): no
// SDK registers as a subscriber, so the map is empty.
package x30

object c_2 {
    @JvmStatic
    fun b(): Map<Any?, Any?> = emptyMap()
}
