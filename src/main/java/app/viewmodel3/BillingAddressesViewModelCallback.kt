/*
 * Maps the events of the view model's Rx requests onto its LiveData, chosen by kind. Disposable
 * kinds (0, 2, 5, 8, 12, 16) mark resultLiveData as loading when a request is subscribed.
 * Throwable kinds (1, 4, 7, 10, 14, 15) set an error result and a readable message in reloadState.
 * The remaining kinds report success and publish a list or a flag, and some of them call loadData
 * again.
 */
package app.viewmodel3

import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.Disposable

class BillingAddressesViewModelCallback(val viewModel: DataViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val model = viewModel
        when (kind) {
            0 -> {
                // Subscription signal: the Disposable itself isn't kept, only the loading state is
                // published.
                val it = value as Disposable
                model.resultLiveData.value = ResourceWrapper.loading(null)
            }
            1 -> {
                val e = value as Throwable
                model.resultLiveData.value = ResourceWrapper.error<Any>(e)
                // ErrorMappers turns the throwable into an error whose message is resolved with
                // the application context.
                model.reloadState.value = ErrorMappers.mapThrowableToError(e).getErrorMessage(viewModel.getApplication())
            }
            2 -> {
                val it = value as Disposable
                model.resultLiveData.value = ResourceWrapper.loading(null)
            }
            3 -> {
                val it = value as List<*>
                // Success is stored as true in resultLiveData, while the list itself goes to
                // navigationState.
                model.resultLiveData.value = ResourceWrapper.success(true)
                model.navigationState.value = it
            }
            4 -> {
                val e = value as Throwable
                model.resultLiveData.value = ResourceWrapper.error<Any>(e)
                model.reloadState.value = ErrorMappers.mapThrowableToError(e).getErrorMessage(viewModel.getApplication())
            }
            5 -> {
                val it = value as Disposable
                model.resultLiveData.value = ResourceWrapper.loading(null)
            }
            6 -> {
                // The DataResult content is ignored; success sets errorState to true and then
                // calls loadData, so the updates from that reload follow this one.
                val it = value as DataResult<*>
                model.resultLiveData.value = ResourceWrapper.success(true)
                model.errorState.value = true
                model.loadData()
            }
            7 -> {
                val e = value as Throwable
                model.resultLiveData.value = ResourceWrapper.error<Any>(e)
                model.reloadState.value = ErrorMappers.mapThrowableToError(e).getErrorMessage(viewModel.getApplication())
            }
            8 -> {
                val it = value as Disposable
                model.resultLiveData.value = ResourceWrapper.loading(null)
            }
            9 -> {
                val it = value as DataResult<*>
                model.resultLiveData.value = ResourceWrapper.success(true)
                model.errorState.value = true
                model.loadData()
            }
            10 -> {
                val e = value as Throwable
                model.resultLiveData.value = ResourceWrapper.error<Any>(e)
                model.reloadState.value = ErrorMappers.mapThrowableToError(e).getErrorMessage(viewModel.getApplication())
            }
            11 -> {
                val it = value as List<*>
                model.resultLiveData.value = ResourceWrapper.success(true)
                // The list goes to emptyState here, unlike kind 3, which uses navigationState.
                model.emptyState.value = it
            }
            12 -> {
                val it = value as Disposable
                model.resultLiveData.value = ResourceWrapper.loading(null)
            }
            13 -> {
                val it = value as DataResult<*>
                model.resultLiveData.value = ResourceWrapper.success(true)
                // Same as kinds 6 and 9 except that progressState, not errorState, is set to true
                // before loadData.
                model.progressState.value = true
                model.loadData()
            }
            14 -> {
                val e = value as Throwable
                model.resultLiveData.value = ResourceWrapper.error<Any>(e)
                model.reloadState.value = ErrorMappers.mapThrowableToError(e).getErrorMessage(viewModel.getApplication())
            }
            15 -> {
                val e = value as Throwable
                model.resultLiveData.value = ResourceWrapper.error<Any>(e)
                model.reloadState.value = ErrorMappers.mapThrowableToError(e).getErrorMessage(viewModel.getApplication())
            }
            16 -> {
                val it = value as Disposable
                model.resultLiveData.value = ResourceWrapper.loading(null)
            }
            else -> {
                // Any kind above 16 lands here, and its list is published through eventLiveData,
                // the LiveData the billing addresses fragment observes.
                val it = value as List<*>
                model.resultLiveData.value = ResourceWrapper.success(true)
                model.eventLiveData.value = it
            }
        }
    }
}
