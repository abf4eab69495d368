/*
 * Holds the suspending steps run on the sync account screen; each step combines navigation through
 * activityViewModel, a flow emission and a sync restart on SyncAccountViewModel.
 */
package app.pago.compose

import app.pago.bills.ActionGlobalToWebView
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.ui.model.WebViewOptions
import com.upromania.galdenor.R

class ProviderResetCoroutine(private val model: SyncAccountViewModel) {
    suspend fun step0() {
        // Only a new account is popped back to the provider list; an existing one stays on the
        // current screen while sync restarts.
        if (model.isNewAccount) {
            model.activityViewModel.popTo(R.id.providerListFragment)
        }
        model.restartSync()
    }

    suspend fun step1() {
        model.activityViewModel.popTo(R.id.mainScreenFragment)
        model.activityViewModel.postMessage("")
        model.actionFlow.emit(Unit)
        model.restartSync()
    }

    suspend fun step2() {
        model.activityViewModel.popTo(R.id.providerListFragment)
        model.activityViewModel.postMessage("")
        model.restartSync()
    }

    suspend fun step3() {
        // Stop the running job before signalling.
        val job = model.pollTimer.job
        // The job is null when no poll is active; the safe call then skips the cancel, and the
        // event is still emitted.
        job?.cancel()

        model.eventFlow.emit(Unit)
    }

    suspend fun step4() {
        val sessionIdToClear = model.sessionId
        model.messageFlow.emit(sessionIdToClear)
    }

    suspend fun step5() {
        // Sync restarts before the URL check, so a null resetCredentialUrl still restarts it, then
        // throws IllegalArgumentException without navigating.
        model.restartSync()

        val fullProviderModel: FullProviderModel = model.fullProviderModel
        val url =
            fullProviderModel.resetCredentialUrl ?: throw IllegalArgumentException("Required value was null.")
        val webViewOptions = WebViewOptions(url)
        model.activityViewModel.navigate(ActionGlobalToWebView(webViewOptions))
    }
}
