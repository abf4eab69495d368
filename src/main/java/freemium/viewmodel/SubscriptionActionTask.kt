/*
 * Carries out a tab's subscription action against FreemiumViewModel when invoked. With kind 0 it
 * branches on the action's ordinal: it posts a card event, launches a change or emit coroutine on
 * the view model's dispatcher, or throws for the free plan. Any other kind builds a
 * SubscriptionViewHolder from the current and selected subscriptions and navigates to the change
 * screen with a summary, a price and a monthly price. That path requires subscriptionState to be
 * set.
 */
package freemium.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import models.SubscriptionAction
import models.SubscriptionInfo

import navargs.SubscriptionChangeArgs

import navigation.SubscriptionChangeEvent

import nf.SubscriptionPageState

import presentation.SubscriptionViewHolder

import util.formatPrice

class SubscriptionActionTask(
    val viewModel: FreemiumViewModel,
    val item: SubscriptionPageState,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            val viewModel = this.viewModel
            val dispatcher = viewModel.dispatcher
            val item = this.item

            val id = item.id
            val action = item.action
            // Ordinal 0 is the free subscription
            when (action.ordinal) {
                0 -> {
                    throw RuntimeException("There is no action available for the free subscription.")
                }

                1 -> {
                    viewModel.postCardEvent(id)
                    return Unit
                }

                2 -> {
                    viewModel.postCardEvent(id)
                    return Unit
                }

                // For these two ordinals, isDowngrade is true only when the action equals
                // DOWNGRADE. A loaded non-trial subscription posts a flagged card event, while a
                // trial or missing subscription launches the change coroutine directly.
                3, 4 -> {
                    val subState = viewModel.subscriptionState.value as SubscriptionInfo?
                    if (subState != null && !subState.isTrial) {
                        viewModel.postCardEvent(id, action == SubscriptionAction.DOWNGRADE)
                        return Unit
                    } else {
                        val isDowngrade = action == SubscriptionAction.DOWNGRADE
                        viewModel.viewModelScope.launch(
                            dispatcher,
                            block = SubscriptionChangeLambda(
                                viewModel,
                                id,
                                isDowngrade,
                                null
                            )
                        )
                        return Unit
                    }
                }

                // These three ordinals share one emit coroutine with kind 4 and do not use the
                // item id.
                5, 6, 7 -> {
                    viewModel.viewModelScope.launch(
                        dispatcher,
                        block = SubscriptionEmitLambda(viewModel, null, 4)
                    )
                    return Unit
                }

                // Launches the same change coroutine as above, with the downgrade flag fixed to
                // false.
                8 -> {
                    viewModel.viewModelScope.launch(
                        dispatcher,
                        block = SubscriptionChangeLambda(
                            viewModel,
                            id,
                            false,
                            null
                        )
                    )
                    return Unit
                }

                else -> {
                    // Reached only for ordinals of 9 or more.
                    throw NoWhenBranchMatchedException()
                }
            }

        } else {

            val item = this.item
            val action = item.action
            // Throws IllegalArgumentException when no subscription has been loaded yet.
            val current = this.viewModel.subscriptionState.value
                ?: throw IllegalArgumentException("Required value was null.")
            val subscriptionState2 = current as SubscriptionInfo
            val value = this.viewModel.selectedCard.value as SubscriptionInfo?
            val viewHolder = SubscriptionViewHolder(
                item.id,
                this.viewModel.items,
                action,
                subscriptionState2,
                value,
                false
            )
            // The third argument is yearlyPrice divided by 12; for example, a yearly price of 120
            // becomes 10.
            this.viewModel.navigationEvents.navigate(
                SubscriptionChangeEvent(
                    SubscriptionChangeArgs(
                        viewHolder.summary(),
                        formatPrice(viewHolder.pricing().price),
                        formatPrice(viewHolder.pricing().yearlyPrice / 12),
                        item.id
                    )
                )
            )
            return Unit
        }
    }
}
