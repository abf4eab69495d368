/*
 * Subscription handler that starts one of two backend calls through the caller's API and routes
 * the result to a Presenter. Each call is wrapped, then subscribed with two CallbackDispatchers.
 * Both dispatchers are bound to the same presenter and differ only in their integer code.
 */
package app.balance;

import app.loader.CallbackDispatcher;

import com.jalvedex.ro.solde.common.models.EmptyBodyRequest;

import helpers.AsyncWrappers;
import helpers.Subscriptions;

import presenters.Presenter;

import reactive.SubscribeHandler;

public final class BalanceSubscriber implements SubscribeHandler {
    // Selects which backend call this subscription performs.
    public final int variant;
    public final BlockingCaller caller;

    public BalanceSubscriber(BlockingCaller blockingCaller, int i) {
        this.variant = i;
        this.caller = blockingCaller;
    }

    @Override
    public final void subscribe(Presenter presenter) {
        // 0 fetches cached accounts; every other value creates a payment session.
        switch (this.variant) {
            case 0:
                // The dispatchers here use codes 22 and 23.
                Subscriptions.subscribe(AsyncWrappers.wrap(this.caller.api.getCachedUserAccounts()), new CallbackDispatcher(presenter, 22), new CallbackDispatcher(presenter, 23));
                return;
            default:
                // Sends an empty-body request, and the dispatchers use codes 24 and 25.
                Subscriptions.subscribe(AsyncWrappers.wrap(this.caller.api.createPaymentSession(new EmptyBodyRequest())), new CallbackDispatcher(presenter, 24), new CallbackDispatcher(presenter, 25));
                return;
        }
    }
}
