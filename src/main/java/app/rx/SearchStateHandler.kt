package app.rx

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.util5.ErrorMappers

/**
 * `kind` 0 marks loading, `kind` 1 marks success and publishes the list, and any other `kind`
 * reports the error.
 */
class SearchStateHandler(val viewModel: SearchViewModel, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val it = p1 as p70.b?
                viewModel.result.k(ResourceWrapper.loading(null))
            }
            1 -> {
                val it = p1 as List<*>?
                viewModel.result.k(ResourceWrapper.success())
                // The list is published after the success state is set. A null list is passed
                // through as is.
                viewModel.results.l(it)
            }
            else -> {
                val error = p1 as Throwable
                viewModel.result.k(ResourceWrapper.error(error))
                val errorModel =
                    ErrorMappers.mapThrowableToError(error)
                // The error message is resolved against the application context so the view model
                // holds no fragment reference.
                viewModel.errorMessage.k(errorModel.getErrorMessage(viewModel.application))
            }
        }
    }
}
