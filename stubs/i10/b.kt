// Stand-in for the Dagger double-check a Play Core component wraps its providers in (internal to
// the SDK): b(provider) returns a provider that asks once and keeps the value.
package i10

object b {
    @JvmStatic
    fun b(provider: () -> Any?): () -> Any? {
        var done = false
        var value: Any? = null
        val lock = Any()
        return {
            synchronized(lock) {
                if (!done) {
                    value = provider()
                    done = true
                }
                value
            }
        }
    }
}
