package app.selection

import android.content.Context
import androidx.appcompat.widget.AppCompatSpinner
import app.adapters.ErrorResource
import app.ui.binding.SpinnerSelectorBinding
import offers.GaldeNorPririnoOfferDetailsResponse

/*
 * Names the offer details sheet's observers use on shared classes.
 */

/** The spinner of a header/footer selector row (the observers call it tagFlow). */
val SpinnerSelectorBinding.tagFlow: AppCompatSpinner
    get() = spinner

/** The error's message in the user's language. */
internal fun ErrorResource.translate(context: Context): String = getErrorMessage(context)

/** The offer reply is the details object itself (BackendApi.getOfferDetails). */
val GaldeNorPririnoOfferDetailsResponse.details: GaldeNorPririnoOfferDetailsResponse
    get() = this
