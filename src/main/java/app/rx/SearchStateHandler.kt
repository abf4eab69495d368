/*
 * Applies search request lifecycle events to SearchViewModel. Kind 0 marks loading on subscribe,
 * kind 1 stores success and the returned list, and any other kind stores the error and a
 * user-facing message.
 */
package app.rx

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.util5.ErrorMappers

class SearchStateHandler(val viewModel: SearchViewModel, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val it = p1 as io.reactivex.rxjava3.disposables.Disposable?
                viewModel.result.value = ResourceWrapper.loading(null)
            }
            1 -> {
                val it = p1 as List<*>?
                viewModel.result.value = ResourceWrapper.success()
                // postValue delivers later on the main thread, so observers of result see success
                // before results changes.
                viewModel.results.postValue(it)
            }
            else -> {
                val error = p1 as Throwable
                viewModel.result.value = ResourceWrapper.error(error)
                val errorModel =
                    ErrorMappers.mapThrowableToError(error)
                viewModel.errorMessage.value = errorModel.getErrorMessage(viewModel.getApplication())
            }
        }
    }
}
