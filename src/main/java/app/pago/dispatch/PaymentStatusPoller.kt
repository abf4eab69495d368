/*
 * Submits the status model's entity and payables through the presenter's repository and, from the
 * result, finishes the transaction, hands off to authorisation, shows an error, or polls again.
 * Each pending round waits the presenter's poll interval, then launches a new poller in the view
 * model scope with the remaining time cut by that interval. Polling stops once a poller starts
 * with zero or less time left. Any failure other than cancellation ends in presenter.showError.
 */
package app.pago.dispatch

import androidx.lifecycle.viewModelScope
import app.pago.core.sdkApi.PagoResult
import com.upromania.galdenor.R
import errors.PagoErrorModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class PaymentStatusPoller(
        private val presenter: CardPaymentViewModel,
        private val timeoutMillis: Long
) {

    suspend fun poll() {
        val statusModel = presenter.statusModel
        val pollIntervalMs = presenter.pollIntervalMillis
        try {
            val result = presenter.paymentRepository.submitPayables(
                statusModel.entity,
                statusModel.payableEntities
            )

            when (result) {
                is PagoResult.Success -> {
                    val data = result.data
                    presenter.applyTransactionResult(data)

                    val shouldPoll = presenter.hasPendingEntities(data)
                    val navToAuth = presenter.navigateToAuthorisation(data)
                    // Not pending, or authorisation needed: authorisation returns at once without
                    // completing, otherwise the poller waits retryDelayMillis and then completes
                    // with the same data.
                    if (!shouldPoll || navToAuth) {
                        if (navToAuth) return
                        delay(presenter.retryDelayMillis)
                        presenter.completeTransaction(data)
                        return
                    }
                }
                is PagoResult.Error -> {
                    presenter.showError(PagoErrorModel(error = result.error))
                    return
                }
                is PagoResult.Loading -> Unit
            }

            // still pending: poll again until the remaining time runs out
            if (timeoutMillis <= 0L) {
                presenter.showError(PagoErrorModel())
                return
            }
            delay(pollIntervalMs)
            // Example: timeoutMillis 30000 and an interval of 2000 give the next poller 28000, so
            // about 15 rounds fit.
            val nextIntervalMs = timeoutMillis - pollIntervalMs
            // Starting a fresh poller lets this call return rather than loop, and the new one is
            // cancelled along with the view model scope.
            presenter.viewModelScope.launch {
                PaymentStatusPoller(presenter, nextIntervalMs).poll()
            }
        } catch (e: CancellationException) {
            // coroutine cancelled — do nothing
        } catch (e: Exception) {
            e.printStackTrace()
            presenter.showError(
                PagoErrorModel(message = presenter.resourceProvider.getString(R.string.pago_general_error_2_details))
            )
        }
    }
}
