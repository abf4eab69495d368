package app.ui.focus

import app.pago.core.sdkApi.PagoErrorResponse
import app.ui.callbacks2.ScanViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * The bill camera view model's members as AccountListCollector mode 3 names them: the synced
 * account is the provider the camera was opened for, work runs on its dispatcher, a failed
 * invoice lookup goes to the screen's error flow and the loading state to its loading holder.
 */
internal val ScanViewModel.accountId: Long
    get() = providerId

internal val ScanViewModel.ioDispatcher: CoroutineDispatcher
    get() = dispatcher

internal val ScanViewModel.errors: FlowCollector<PagoErrorResponse>
    get() = FlowCollector { error -> errorFlow.emit(error.message ?: error.title ?: "") }

internal suspend fun ScanViewModel.StateHolder<Boolean>.emit(value: Boolean) {
    state.emit(value)
}
