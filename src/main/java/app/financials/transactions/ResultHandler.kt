package app.financials.transactions

import app.util5.ErrorMappers
import app.util5.ListMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

/**
 * kind picks the branch; kinds other than 0 to 3 act like 0.
 */
class ResultHandler(val viewModel: SearchViewModel, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                viewModel.filtersLiveData.k(ResourceWrapper.loading(null))
            }
            // value must be a List; the cast throws on null or any other type.
            1 -> {
                (value as List<*>)
                viewModel.filtersLiveData.k(ResourceWrapper.success())
                viewModel.pageLiveData.l(ListMappers.toPage(value))
            }
            // value must be a Throwable. Unlike kind 2, kind 3 also passes false to loadingState
            // and a resolved error to eventsLiveData.
            2 -> {
                (value as Throwable)
                viewModel.filtersLiveData.k(ResourceWrapper.error(value))
            }
            3 -> {
                (value as Throwable)
                viewModel.filtersLiveData.k(ResourceWrapper.error(value))
                viewModel.loadingState.k(false)
                viewModel.eventsLiveData.k(ErrorMappers.mapThrowableToError(value).resolve(
                    viewModel.application))
            }
            else -> {
                viewModel.filtersLiveData.k(ResourceWrapper.loading(null))
            }
        }
    }
}
