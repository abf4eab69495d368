/*
 * Keeps the activity view model's bills-preload value in step with the preloader's status for as
 * long as this view model lives.
 */
package sysavik

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import stores.ContextBase
import app.pago.health.HealthRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import viewmodel.ActivityViewModel
import app.pago.sync.BillsPreloader

class BillsViewModel(
    val pagoActivityViewModel: ActivityViewModel,
    val billsUseCase: BillsPreloader,
    val analytics: ContextBase,
    val dataSource: HealthRepository,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    init {
        // Collection runs on the injected dispatcher inside viewModelScope, so it is cancelled
        // when the view model is cleared.
        viewModelScope.launch(dispatcher) {
            observePreloader()
        }
    }

    private suspend fun observePreloader() {
        billsUseCase.preloadStatus.collectLatest {
            // setBillsPreload is never called with null, because null statuses are skipped.
            it?.let(pagoActivityViewModel::setBillsPreload)
        }
    }
}
