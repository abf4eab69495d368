package pririno

import androidx.lifecycle.ViewModel
import app.checkout.GaldeNorPririnoCheckoutWrapper
import app.livedata.SingleLiveEvent

/**
 * Shared by the benefit screens of one activity: a screen hands over the order it built
 * ([pririnoPassResults]) or reports that the user's profile lacks the contact data an order needs
 * ([pririnoGetFailedResults]); the screen showing the checkout observes both events.
 */
class PririnoViewModel : ViewModel() {
    val checkoutRequest = SingleLiveEvent<GaldeNorPririnoCheckoutWrapper>()
    val profileIncomplete = SingleLiveEvent<Boolean>()

    fun pririnoPassResults(result: GaldeNorPririnoCheckoutWrapper) {
        checkoutRequest.setValue(result)
    }

    fun pririnoGetFailedResults() {
        profileIncomplete.setValue(true)
    }
}
