/*
 * Turns the repository request's life into view model values. Start sets a loading state. Success
 * stores the response and selects its first option. Failure stores the error and posts a readable
 * message on errorEvent. The fragment passes kind 0 to doOnSubscribe and kinds 1 and 2 to
 * subscribe.
 */
package account.handlers

import android.app.Application
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import galdenor.subscription.SubscriptionBenefitResponse as SuperUpMultibenBenefitSubscriptionResult
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.collections.first

class SubscriptionResultHandler(private val viewModel: GaldeNorDashboardViewModel, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The disposable is only cast. Its arrival marks the start of the request.
                val it = value as Disposable
                viewModel.state.value = ResourceWrapper.loading(null)
            }

            1 -> {
                val data = value as SuperUpMultibenBenefitSubscriptionResult?
                val response = (data)?.response
                viewModel.state.value = ResourceWrapper.success(response)
                // An empty options list, a null response or null options selects
                // nothing.
                viewModel.selectedEvent.value = response?.options?.firstOrNull()
            }

            else -> {
                val e = value as Throwable
                // The state is set to error before the message is posted, so the state observer
                // has already seen the error when errorEvent shows the dialog.
                viewModel.state.value = ResourceWrapper.error(e)
                val errorMessage = ErrorMappers.mapThrowableToError(e)
                // The application context resolves the message text without holding a fragment or
                // activity.
                val app: Application = viewModel.getApplication()
                viewModel.errorEvent.value = errorMessage.getErrorMessage(app)
            }
        }
    }
}
