package app.onboarding

/**
 * Split out of SplashStepHandler (its kind 1), with which it had been merged: it reserves the
 * next snapshot id under the snapshot lock and opens a snapshot with the given observers. It uses
 * the snapshot runtime's internals (h2.*) and nothing calls it, so it is not built.
 */
class SnapshotIdStep(
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        val invalid = p1 as h2.l_2?
        // Reserves the next id under the shared lock.
        val id = synchronized(h2.n_2.c) {
            // The value before the increment is the id. For example, e = 7 yields id 7 and
            // leaves 8.
            val current = h2.n_2.e
            h2.n_2.e = 1 + current
            current
        }
        return h2.b(
            id,
            invalid,
            first as Function1<Any, Unit>?,
            second as Function1<Any, Unit>?
        )
    }
}
