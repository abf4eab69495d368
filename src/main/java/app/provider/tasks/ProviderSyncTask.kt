package app.provider.tasks

import app.pago.syncdialog.SyncAccountUseCaseOptions
import app.ui.callbacks2.ScanViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The bill camera's account sync, run on the view model's io dispatcher (AccountListCollector
 * mode 3 builds it with kind 10 once the scanned code gave the client code): the account is
 * submitted with the request's fields and synchronised; the sync's running state goes to the
 * view model's synchronization flow.
 */
class ProviderSyncTask(
    private val target: Any,
    private val request: Any?,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> {
                val viewModel = target as ScanViewModel
                viewModel.syncAccount.createSyncFlow(request as SyncAccountUseCaseOptions) { running ->
                    viewModel.updateSynchronization(running)
                }
            }
            else -> throw IllegalArgumentException("Unknown sync task kind: $kind")
        }
    }
}
