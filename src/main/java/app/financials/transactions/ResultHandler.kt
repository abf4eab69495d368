/*
 * Reports one stage of a filters request to a SearchViewModel as LiveData updates, with kind fixed
 * at construction: 0 and any unknown kind mark filters as loading, 1 stores success and posts the
 * item list as a filters event, 2 stores an error, and 3 also clears loadingState and emits a
 * readable error message.
 */
package app.financials.transactions

import app.pagination.GaldeNorFinancialsTransactionsFilterItemResponse
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import filters.toFiltersEvent

class ResultHandler(val viewModel: SearchViewModel, val kind: Int) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                viewModel.filtersLiveData.value = ResourceWrapper.loading(null)
            }
            1 -> {
                (value as List<*>)
                viewModel.filtersLiveData.value = ResourceWrapper.success()
                // postValue delivers asynchronously, so observers see the success state in
                // filtersLiveData before this page event arrives.
                viewModel.pageLiveData.postValue((value as List<GaldeNorFinancialsTransactionsFilterItemResponse>).toFiltersEvent())
            }
            2 -> {
                (value as Throwable)
                viewModel.filtersLiveData.value = ResourceWrapper.error(value)
            }
            3 -> {
                (value as Throwable)
                viewModel.filtersLiveData.value = ResourceWrapper.error(value)
                viewModel.loadingState.value = false
                viewModel.eventsLiveData.value = ErrorMappers.mapThrowableToError(value).getErrorMessage(
                    viewModel.getAppContext())
            }
            else -> {
                viewModel.filtersLiveData.value = ResourceWrapper.loading(null)
            }
        }
    }
}
