/*
 * Handles every button on the feedback bottom sheet, choosing the action by the index
 * FeedbackDialogFragment gives each button. Indices 2 and 3 only switch which of the three
 * feedback panels is visible. The other indices end by dismissing the sheet, sometimes after first
 * rating the checkout through the shared CardsViewModel, opening the store listing, or starting a
 * feedback email.
 */
package app.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import app.checkout.CardsViewModel
import app.checkout.CheckoutResultHandler
import app.lists.LambdaAdapter
import app.localization.LocalizedStrings
import app.review.ReviewPromptHelper
import app.checkout.request.CartUpdateRequest

import com.upromania.galdenor.R

internal class FeedbackClickListener(private val index: Int, private val instance: FeedbackDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> instance.dismissSheet()
            1 -> {
                val sharedViewModel = instance.viewModel as CardsViewModel
                // A missing argument gives an empty id, and the request is still sent with it.
                val orderId = instance.arguments?.getString("argCheckoutCartId") ?: ""
                
                val disposables = sharedViewModel.disposable
                // Clearing disposes any request the view model still holds, so only this rating
                // stays subscribed.
                disposables.clear()
                val src = sharedViewModel.repository.rateCheckout(orderId, CartUpdateRequest((0).toString()))
                val loadingRequest = src.doOnSubscribe { sharedViewModel.showLoadingEvent() }
                // Success and failure both go to CheckoutResultHandler, with modes 3 and 4.
                val subscription = loadingRequest.subscribe(LambdaAdapter(CheckoutResultHandler(sharedViewModel, 3), 23), LambdaAdapter(CheckoutResultHandler(sharedViewModel, 4), 24))
                disposables.add(subscription)
                // The sheet closes at once without waiting for the result; the subscription lives
                // on in the view model's disposables.
                instance.dismissSheet()
            }
            2 -> {
                instance.binding.clAppFeedbackStart.visibility = View.GONE
                instance.binding.clAppFeedbackStoreReview.visibility = View.VISIBLE
                instance.binding.clAppFeedbackEmail.visibility = View.GONE
            }
            3 -> {
                instance.binding.clAppFeedbackStart.visibility = View.GONE
                instance.binding.clAppFeedbackStoreReview.visibility = View.GONE
                instance.binding.clAppFeedbackEmail.visibility = View.VISIBLE
            }
            4 -> {
                instance.activity?.let { ReviewPromptHelper.openStoreListing(it) }
                instance.dismissSheet()
            }
            5 -> {
                instance.dismissSheet()
            }
            6 -> {
                instance.activity?.let { ctx ->
                    try {
                        val session = app.rules.SessionRegistry.getCurrentSession()
                        // With no session, or no address from it, the fixed fallback address is
                        // used.
                        val emailFeed = session?.getFeedbackEmail() ?: "feedback@mail.example"
                        val translations = LocalizedStrings.translations
                        val subject = LocalizedStrings.translate(ctx.getString(R.string.send_us_your_feedback))
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            // Uri.encode percent-escapes the translated subject so spaces or '&'
                            // cannot break the mailto query.
                            data = Uri.parse("mailto:" + emailFeed + "?subject=" + Uri.encode(subject))
                        }
                        ctx.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                instance.dismissSheet()
            }
            else -> {
                // Index 7 (primaryButton) and any unknown index only dismiss.
                instance.dismissSheet()
            }
        }
    }
}
