package app.subscriptiondetails

import android.view.View
import app.benefit.action.BenefitActionHelper
import io.reactivex.Single
import subscription.model.StartAmountState
import app.subscriptions.SubscriptionsFragment

/**
 * One listener serves all three sheet buttons; action 0 is close, 1 is edit, and any other value
 * is disable.
 */
class SubscriptionDetailsClickListener(
	private val fragment: SubscriptionDetailsBottomSheet,
	private val action: Int
) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (action) {
			0 -> {
				fragment.I1()
			}
			
			1 -> { // Click edit
				// If the argument is missing or not a StartAmountState, the click does nothing.
				val subscription =
					fragment.arguments?.getSerializable(SubscriptionDetailsBottomSheet.ARG_SUBSCRIPTION) as? StartAmountState
				if (subscription != null) {
					@Suppress("UNCHECKED_CAST")
					(fragment.navigator as SubscriptionsFragment?)?.run {
						subscription.response.benefit?.let {
							BenefitActionHelper.applyBenefitAction(
								fragmentParent = navigationListener,
								benefit = it,
								subscriptionId = subscription.response.id,
								fromDetails = false
							)
						}
					}
					// Runs even when no benefit action was applied.
					fragment.I1() // Close details sheet
				}
			}
			
			else -> { // Click disable
				val subscription =
					fragment.arguments?.getSerializable(SubscriptionDetailsBottomSheet.ARG_SUBSCRIPTION) as? StartAmountState
				if (subscription != null) {
					val viewModel = fragment.viewModel
					val subscriptionId = subscription.id
					// Cleared first so a repeated tap does not leave an earlier cancel request
					// subscribed next to the new one.
					viewModel.disposables.clear()
					viewModel.disposables.add(
						Single.fromCallable { viewModel.repository.cancelSubscription(subscriptionId) }
							.doOnSubscribe(SubscriptionDetailsResultHandler(viewModel, 0))
							.subscribe(
								SubscriptionDetailsResultHandler(viewModel, 1),
								SubscriptionDetailsResultHandler(viewModel, 2)
							)
					)
				}
			}
		}
	}
}
