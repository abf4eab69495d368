/*
 * Turns taps on the details sheet into the action chosen by the code it was built with. Code 0
 * dismisses the sheet and 1 applies the subscription's benefit action for editing. Any other code
 * cancels the subscription off the main thread and reports progress through
 * SubscriptionDetailsResultHandler.
 */
package app.subscriptiondetails

import android.view.View
import app.benefit.action.BenefitActionHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import subscription.model.StartAmountState
import app.subscriptions.SubscriptionsFragment

class SubscriptionDetailsClickListener(
	private val fragment: SubscriptionDetailsBottomSheet,
	private val action: Int
) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (action) {
			0 -> {
				fragment.dismiss()
			}
			
			1 -> { // Click edit
				// The subscription is read again from the sheet's arguments on each tap; if it is
				// absent, nothing happens, not even a dismiss.
				val subscription =
					fragment.arguments?.getSerializable(SubscriptionDetailsBottomSheet.ARG_SUBSCRIPTION) as? StartAmountState
				if (subscription != null) {
					@Suppress("UNCHECKED_CAST")
					(fragment.navigator as SubscriptionsFragment?)?.run {
						// With no benefit, no action is applied, but the sheet still closes below.
						subscription.response.benefit?.let {
							BenefitActionHelper.applyBenefitAction(
								listener = navigationListener,
								label = it,
								value = subscription.response.id,
								external = false
							)
						}
					}
					fragment.dismiss() // Close details sheet
				}
			}
			
			else -> { // Click disable
				val subscription =
					fragment.arguments?.getSerializable(SubscriptionDetailsBottomSheet.ARG_SUBSCRIPTION) as? StartAmountState
				if (subscription != null) {
					val viewModel = fragment.viewModel
					val subscriptionId = subscription.response.id
					// Cleared first so that config holds only this request when the button is
					// tapped again.
					viewModel.config.clear()
					viewModel.config.add(
						Single.fromCallable { viewModel.repository.cancelSubscription(subscriptionId) }
							// The blocking call waits for an answer delivered on the main thread.
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread()) // the handlers set LiveData
							.doOnSubscribe(SubscriptionDetailsResultHandler(viewModel, 0)::invoke)
							.subscribe(
								SubscriptionDetailsResultHandler(viewModel, 1)::invoke,
								SubscriptionDetailsResultHandler(viewModel, 2)::invoke
							)
					)
				}
			}
		}
	}
}
