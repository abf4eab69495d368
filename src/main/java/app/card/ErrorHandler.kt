/*
 * Single callback class whose kind number picks one reaction to a card request: setting loading,
 * posting success with a confirmation string, reporting an error with a user message, or
 * redirecting to filters. Each branch writes straight into the view model's LiveData fields. Most
 * of them use value, which LiveData only accepts on the main thread, so callers must invoke it
 * there. Only the redirect uses postValue.
 */
package app.card

import app.pagination.GaldeNorFinancialsTransactionsFilterItemResponse
import app.util5.mapThrowableToError
import filters.toFiltersEvent
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R

// Applies the outcome of a card request to the view model; kind selects the handler.
class ErrorHandler(val viewModel: CardViewModel, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0, 3 and the default branch expect p1 to be a Throwable, and any other
                // type fails the cast with ClassCastException.
                val error = p1 as Throwable
                viewModel.responseLiveData.value = ResourceWrapper.error(error)
                // Kind 0 always shows the generic mapped message and never looks at a server error
                // code.
                viewModel.errorMessageLiveData.value = error.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
            }
            3 -> {
                val error = p1 as Throwable
                viewModel.responseLiveData.value = ResourceWrapper.error(error)
                // When toErrorResponse yields null, the generic mapped message is used. Otherwise
                // the server's error code decides between the already-requested notice and the
                // server's description.
                val errorResponse = error.mapThrowableToError().toErrorResponse(viewModel.getAppContext())
                if (errorResponse == null) {
                    viewModel.errorMessageLiveData.value = error.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
                } else if (errorResponse.errorCode == "CRRR") {
                    // The request had already been made
                    viewModel.cardEventLiveData.value = R.string.card_request_already_success
                } else {
                    // A missing description leaves an empty message rather than null.
                    viewModel.errorMessageLiveData.value = errorResponse.description ?: ""
                }
            }
            4 -> viewModel.responseLiveData.value = ResourceWrapper.loading(null)
            5 -> {
                viewModel.responseLiveData.value = ResourceWrapper.success(null)
                viewModel.cardEventLiveData.value = R.string.card_request_success
            }
            6 -> {
                viewModel.eventLiveData.value = ResourceWrapper.success()
                // The cast to the list type is unchecked, so wrong element types only fail when
                // the list is read. postValue delivers the redirect later on the main thread,
                // after the success event set just above.
                viewModel.redirectLiveData.postValue((p1 as List<GaldeNorFinancialsTransactionsFilterItemResponse>).toFiltersEvent())
            }
            2 -> {
                viewModel.responseLiveData.value = ResourceWrapper.success(null)
                viewModel.cardEventLiveData.value = R.string.card_request_success
            }
            1 -> viewModel.responseLiveData.value = ResourceWrapper.loading(null)
            else -> {
                // The default covers every kind not listed, including negative values, and repeats
                // kind 3's handling exactly.
                val error = p1 as Throwable
                viewModel.responseLiveData.value = ResourceWrapper.error(error)
                val errorResponse = error.mapThrowableToError().toErrorResponse(viewModel.getAppContext())
                if (errorResponse == null) {
                    viewModel.errorMessageLiveData.value = error.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
                } else if (errorResponse.errorCode == "CRRR") {
                    viewModel.cardEventLiveData.value = R.string.card_request_already_success
                } else {
                    viewModel.errorMessageLiveData.value = errorResponse.description ?: ""
                }
            }
        }
    }
}
