package app.feedback

import android.view.View

import app.checkout.CardsViewModel
import viewmodels.lazyViewModel

/**
 * Callbacks of [FeedbackDialogFragment]: index 0 supplies the shared view model,
 * any other index shows the initial feedback options.
 */
internal class FeedbackFunction(
    private val index: Int,
    private val instance: FeedbackDialogFragment
) : () -> Any? {
    /**
     * Only index 0 returns the view model. Every other index runs the reset branch.
     */
    override operator fun invoke(): Any? =
        when (index) {
            0 -> lazyViewModel(instance, CardsViewModel::class).value as CardsViewModel
            else -> {
                // Resets the sheet to its start step and returns Unit, so both branches fit Any?.
                val b = instance.binding
                b.vDividerRating.visibility = View.VISIBLE
                b.clAppFeedbackStart.visibility = View.VISIBLE
                b.clAppFeedbackStoreReview.visibility = View.GONE
                b.clAppFeedbackEmail.visibility = View.GONE
                Unit
            }
        }
}
