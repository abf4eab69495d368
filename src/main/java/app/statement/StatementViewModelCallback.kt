/*
 * Turns Rx events from the statement requests into view-model state, with selector choosing the
 * event: 0 and 4 mark loading on subscribe, 2 stores the filter products, 1 and 3 record an error
 * with a retry action, and any other value stores the generated statement. liveData tracks the
 * overall status, while the other fields feed StatementResultHandler.
 */
package app.statement

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.util5.mapThrowableToError
import financials.CardUpdate
import financials.TransactionsStatementGeneratedResponse

class StatementViewModelCallback(
    private val viewModel: ScreenViewModel,
    private val selector: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                val disposable = value as io.reactivex.rxjava3.disposables.Disposable
                viewModel.liveData.value = ResourceWrapper.loading<Any>(null)
            }
            1 -> {
                val throwable = value as Throwable
                viewModel.liveData.value = ResourceWrapper.error<Any>(throwable)

                // The mapped error with its retry action goes to successState, which the handler's
                // error branch shows.
                viewModel.successState.value = throwable.mapThrowableToError()
                    .withAction(viewModel.retryAction())
            }
            2 -> {
                val update = value as CardUpdate
                viewModel.apply {
                    liveData.value = ResourceWrapper.success<Any>()
                    // update.data goes to loadingState, which the handler reads as the product
                    // list.
                    loadingState.value = update.data
                }
            }
            3 -> {
                val throwable = value as Throwable
                viewModel.liveData.value = ResourceWrapper.error<Any>(throwable)

                viewModel.successState.value = throwable.mapThrowableToError()
                    .withAction(viewModel.retryAction())
            }
            4 -> {
                val disposable = value as io.reactivex.rxjava3.disposables.Disposable
                viewModel.liveData.value = ResourceWrapper.loading<Any>(null)
            }
            else -> {
                val generatedData = value as TransactionsStatementGeneratedResponse
                viewModel.liveData.value = ResourceWrapper.success<Any>()
                // The response goes to errorState, which the handler's branch 1 saves as a file.
                viewModel.errorState.value = generatedData
            }
        }
    }
}
