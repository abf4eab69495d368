/*
 * Handles clicks on the savings results screen, choosing its behaviour from the action code given
 * at construction. Code 0 goes back through the host activity, and code 1 hands off to the
 * fragment's navigation listener. Code 2 reads the left action from the fragment's view model, and
 * any other code reads the right action. For those two, a click with no action or no URL does
 * nothing. Otherwise the click logs a savings_simulator analytics event tagged with the button
 * side and routes the URL.
 */
package app.result2

import android.os.Bundle
import android.view.View
import analytics.tracking.AnalyticsEvents
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity

class ResultsClickListener(
    private val fragment: SavingsResultsFragment,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Nothing happens when the fragment is detached, because activity is then null.
                fragment.activity?.onBackPressed()
            }
            1 -> {
                fragment.navigationListener.onAction()
            }
            2 -> {
                val action  = fragment.viewModel.actionLeft.value
                action?.let {
                    it.url?.let { url ->
                        val bundle = Bundle()
                        bundle.putString("user_id", AnalyticsEvents.getUserId())
                        bundle.putString("step", "results")
                        bundle.putString("action", "clickactionleft")
                        bundle.putString("content_url", url)
                        // The click is logged before routing, even when the activity is not an
                        // LinkHandlerActivity; routing is then skipped.
                        AnalyticsEvents.logEvent(bundle, "savings_simulator")
                        (fragment.activity as? LinkHandlerActivity)?.let {
                            DeepLinkRouter.routeUrl(it, url)
                        }
                    }
                }
            }
            else -> {
                // Any code other than 0, 1 or 2 reaches this branch, so the fragment's code 3 for
                // the secondary button uses the right action.
                val action  = fragment.viewModel.actionRight.value

                action?.let {
                    it.url?.let { url ->
                        val bundle = Bundle()
                        bundle.putString("user_id", AnalyticsEvents.getUserId())
                        bundle.putString("step", "results")
                        bundle.putString("action", "clickactionright")
                        bundle.putString("content_url", url)
                        AnalyticsEvents.logEvent(bundle, "savings_simulator")
                        (fragment.activity as? LinkHandlerActivity)?.let {
                            DeepLinkRouter.routeUrl(it, url)
                        }
                    }
                }
            }
        }
    }
}
