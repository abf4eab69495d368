package app.coroutines

import app.pago.sync.PreloadDependencies
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched by several screens' helpers; [kind] selects the body and how [target]
 * is cast. Only the invoice writer's follow-up (18) is built here.
 */
class SuspendRoutine(
    private val target: Any?,
    @Suppress("unused") private val argument: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The invoice PDF could not be written: the preload's loading indicator is lifted and
            // no file is handed on (guess: nothing in the tree shows this kind's body).
            18 -> (target as PreloadDependencies).activityViewModel.setLoading(false)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
