/*
 * Writes the outcome of offer requests into OffersViewModel's LiveData, with the kind number
 * choosing the event: loading, failure, a cashback response or an offer details response. Every
 * branch sets status to a ResourceWrapper. Data fields are set only on success, and the fragment's
 * observers turn them into view changes.
 */
package app.selection

import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import offers.PririnoOfferCashbackResponse
import offers.GaldeNorPririnoOfferDetailsResponse as PririnoOfferDetails
import offers.PririnoOfferResponse

class OfferViewModelObserver(
    private val viewModel: OffersViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(
        p1: Any?,
    ): Unit {
        val model = viewModel
        when (kind) {
            0 -> {
                val data = null
                model.status.value = ResourceWrapper.loading(data)
            }

            1 -> {
                val throwable = p1 as Throwable
                model.status.value = ResourceWrapper.error(throwable)
                // The throwable is mapped and translated with the application context, so the
                // fragment can show the result directly as dialog text.
                model.error.value = ErrorMappers.mapThrowableToError(throwable).translate(model.getApplication())
            }

            2 -> {
                val cashback: PririnoOfferCashbackResponse?
                val data = true
                cashback = p1 as PririnoOfferCashbackResponse?
                val await = cashback?.link
                model.status.value = ResourceWrapper.success(data)
                // The link may be null, which the fragment's cashback observer ignores.
                model.offerCashback.value = await
            }

            3 -> {
                val t = p1 as Throwable
                model.status.value = ResourceWrapper.error(t)
                model.error.value = ErrorMappers.mapThrowableToError(t).translate(model.getApplication())
            }

            4 -> {
                val data = null
                model.status.value = ResourceWrapper.loading(data)
            }

            else -> {
                val data: Boolean?
                val value: PririnoOfferDetails?
                data = true
                val response = p1 as PririnoOfferResponse?
                value = response?.details
                // A response without details gives an error status with no throwable, and error
                // stays unset, so no dialog appears.
                if (value != null) {
                    model.status.value = ResourceWrapper.success(data)
                    // Set before offerValue, so the selection observer finds the details when it
                    // logs analytics.
                    model.offerDetails.value = value
                    val offerValues = value.values

                    // Cashback wins whenever its list is non-null, even if empty: cashback [] with
                    // offers [a] gives (CASHBACK, []) and a null initial value.
                    val theValue = if (offerValues?.cashback != null) offerValues.cashback
                    else offerValues?.offers
                    val tempType = if (offerValues?.cashback != null) OfferKind.CASHBACK
                    else OfferKind.OFFER

                    model.offerKind.value = Pair(tempType, theValue)
                    // The first entry becomes the initial selection, or null on an empty list.
                    // When both lists are null, the pair holds null and the observer
                    // leaves the view unchanged.
                    model.offerValue.value = Pair(tempType, theValue?.let { it.firstOrNull() })
                } else {
                    model.status.value = ResourceWrapper.error()
                }
            }
        }
    }
}
