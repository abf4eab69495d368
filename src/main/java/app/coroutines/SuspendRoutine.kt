package app.coroutines

import app.pago.sync.PreloadDependencies
import kotlinx.coroutines.CoroutineScope
import subscription.tier.ChangeTierViewModel

/**
 * Coroutine bodies launched by several screens' helpers; [kind] selects the body and how [target]
 * is cast. Built here: the change-tier purchase (5) and the invoice writer's follow-up (18).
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
            // The change-tier screen's button: the plan picked is bought.
            5 -> (target as ChangeTierViewModel).changeTier()
            18 -> (target as PreloadDependencies).activityViewModel.setLoading(false)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
