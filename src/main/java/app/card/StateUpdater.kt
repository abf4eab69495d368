/*
 * Callback whose kind number, 0 through 28 plus a default, picks one reaction to a card-screen
 * operation. Reactions include setting loading or error state on responseLiveData or
 * eventLiveData, storing a location or bank info, throttling a location-settings prompt,
 * publishing list results, and refreshing cards. Most error kinds post the throwable and also a
 * user message mapped from it; kind 27 additionally checks the server error code. Values are set
 * with value, so calls must happen on the main thread.
 */
package app.card

import android.content.IntentSender
import android.location.Location
import app.event.CardsChangedEvent
import app.galdenor.model.CoreBenefitsListResponse as BankInfo
import app.util5.mapThrowableToError
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import org.greenrobot.eventbus.EventBus

// Applies the outcome of a card operation to the view model; kind selects the handler.
class StateUpdater(val viewModel: CardViewModel, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.eventLiveData.value = ResourceWrapper.loading(null)
            // Kind 1 posts only the error state with no user message, unlike most error kinds
            // below.
            1 -> viewModel.eventLiveData.value = ResourceWrapper.error(p1 as Throwable)
            2 -> viewModel.responseLiveData.value = ResourceWrapper.loading(null)
            3 -> {
                viewModel.responseLiveData.value = ResourceWrapper.error(p1 as Throwable)
                // The smart cast from the line above lets p1 be mapped directly. The message text
                // is resolved with the application context.
                viewModel.errorMessageLiveData.value = p1.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
            }
            // The new location replaces any earlier one, and p1 must be a non-null Location or the
            // cast throws.
            4 -> viewModel.lastLocation = p1 as Location
            5 -> {
                val intentSender = p1 as IntentSender
                val timeNow = System.currentTimeMillis()
                // A missing last-shown time counts as zero, so the first prompt passes the check.
                val lastLocationShow = viewModel.lastLocationShow ?: 0L
                // The prompt is shown at most once a day
                if (timeNow - lastLocationShow > 86400000) {
                    // The check above allows one prompt per 86400000 ms, which is 24 hours. For
                    // example, after a prompt at time T, the next passes only from T + 86400001.
                    // Senders arriving earlier are dropped, not queued.
                    viewModel.lastLocationShow = timeNow
                    viewModel.successLiveData.value = intentSender
                }
            }
            6 -> viewModel.responseLiveData.value = ResourceWrapper.loading(null)
            7 -> {
                viewModel.responseLiveData.value = ResourceWrapper.error(p1 as Throwable)
                viewModel.errorMessageLiveData.value = p1.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
            }
            8 -> viewModel.responseLiveData.value = ResourceWrapper.loading(null)
            9 -> {
                viewModel.responseLiveData.value = ResourceWrapper.error(p1 as Throwable)
                viewModel.errorMessageLiveData.value = p1.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
            }
            10 -> viewModel.responseLiveData.value = ResourceWrapper.loading(null)
            11 -> {
                viewModel.responseLiveData.value = ResourceWrapper.success(null)
                // The bank info is stored before updateSelectedIssuer is called, so that call runs
                // after the new value is in place.
                viewModel.bankInfo = p1 as BankInfo
                viewModel.updateSelectedIssuer()
            }
            12 -> viewModel.responseLiveData.value = ResourceWrapper.error(p1 as Throwable)
            13 -> viewModel.eventLiveData.value = ResourceWrapper.loading(null)
            14 -> {
                viewModel.eventLiveData.value = ResourceWrapper.success(null)
                // The cast to List<Nothing> is unchecked, so element types are not verified here.
                // A wrong element type surfaces only when an observer reads an element. The same
                // holds for kind 18.
                viewModel.pendingLiveData.value = p1 as List<Nothing>
            }
            15 -> {
                viewModel.eventLiveData.value = ResourceWrapper.error(p1 as Throwable)
                viewModel.errorMessageLiveData.value = p1.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
            }
            16 -> viewModel.responseLiveData.value = ResourceWrapper.loading(null)
            17 -> {
                viewModel.eventLiveData.value = ResourceWrapper.error(p1 as Throwable)
                viewModel.errorMessageLiveData.value = p1.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
            }
            18 -> {
                viewModel.responseLiveData.value = ResourceWrapper.success(null)
                viewModel.filterLiveData.value = p1 as List<Nothing>
            }
            19 -> {
                viewModel.responseLiveData.value = ResourceWrapper.error(p1 as Throwable)
                viewModel.errorMessageLiveData.value = p1.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
            }
            20 -> viewModel.responseLiveData.value = ResourceWrapper.loading(null)
            21 -> {
                viewModel.responseLiveData.value = ResourceWrapper.error(p1 as Throwable)
                viewModel.errorMessageLiveData.value = p1.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
            }
            22 -> viewModel.responseLiveData.value = ResourceWrapper.loading(null)
            23 -> {
                viewModel.responseLiveData.value = ResourceWrapper.error(p1 as Throwable)
                viewModel.errorMessageLiveData.value = p1.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
            }
            24 -> viewModel.responseLiveData.value = ResourceWrapper.loading(null)
            25 -> viewModel.eventLiveData.value = ResourceWrapper.loading(null)
            26 -> {
                viewModel.responseLiveData.value = ResourceWrapper.success(null)
                viewModel.cardEventLiveData.value = R.string.card_request_success
            }
            27 -> {
                viewModel.responseLiveData.value = ResourceWrapper.error(p1 as Throwable)
                // Same three-way choice as the handler's error branches elsewhere. If no error
                // response is parsed, the generic message is shown. Code CRRR gives the
                // already-requested notice. Any other code gives the server description, or an
                // empty string if there is none.
                val errorResponse = p1.mapThrowableToError().toErrorResponse(viewModel.getAppContext())
                if (errorResponse == null) {
                    viewModel.errorMessageLiveData.value = p1.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
                } else if (errorResponse.errorCode == "CRRR") {
                    // The request had already been made
                    viewModel.cardEventLiveData.value = R.string.card_request_already_success
                } else {
                    viewModel.errorMessageLiveData.value = errorResponse.description ?: ""
                }
            }
            28 -> viewModel.responseLiveData.value = ResourceWrapper.loading(null)
            else -> {
                // The default covers every kind above 28 or below 0. It marks success, reloads
                // cards via refreshCards(true), and posts CardsChangedEvent on the default
                // EventBus for any subscribers.
                viewModel.responseLiveData.value = ResourceWrapper.success(null)
                viewModel.refreshCards(true)
                EventBus.getDefault().post(CardsChangedEvent())
            }
        }
    }
}
