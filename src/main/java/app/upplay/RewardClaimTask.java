/*
 * A Single source that calls one play endpoint through ServiceHolder on each subscription, with
 * type choosing the endpoint. Type 0 fetches the profile, 1 daily rewards, 2 expiring budgets, 3
 * claims the daily reward with a request built from true, 4 play categories, and any other value
 * the summary. Every call passes through applyIoMainObservable and then FlowConverters.subscribe,
 * with two callbacks bound to the same emitter.
 */
package app.upplay;

import com.jalvedex.ro.solde.common.models.upplay.requests.UpPlayClaimDailyRewardRequest;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.loader.CallbackDispatcher;

import app.util5.FlowConverters;
import app.util5.AppUtils;

public final class RewardClaimTask implements SingleOnSubscribe {
    public final int type;
    public final ServiceHolder serviceHolder;

    public RewardClaimTask(ServiceHolder serviceHolder, int type) {
        this.type = type;
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final void subscribe(SingleEmitter presenter) {
        // Types 0 and 3 pair a CallbackDispatcher with an UpPlayResponseCallback, in opposite
        // positions. Every other type uses two UpPlayResponseCallback objects with distinct codes.
        switch (this.type) {
            case 0:
                FlowConverters.subscribe(AppUtils.applyIoMainObservable(serviceHolder.api.getPlayProfile()),
                        new CallbackDispatcher(presenter, 29), new UpPlayResponseCallback(presenter, 0));
                return;
            case 1:
                FlowConverters.subscribe(AppUtils.applyIoMainObservable(serviceHolder.api.getDailyRewards()),
                        new UpPlayResponseCallback(presenter, 17), new UpPlayResponseCallback(presenter, 18));
                return;
            case 2:
                FlowConverters.subscribe(AppUtils.applyIoMainObservable(serviceHolder.api.getExpiringBudgets()),
                        new UpPlayResponseCallback(presenter, 9), new UpPlayResponseCallback(presenter, 10));
                return;
            case 3:
                FlowConverters.subscribe(AppUtils.applyIoMainObservable(serviceHolder.api.claimDailyReward(new UpPlayClaimDailyRewardRequest(true))),
                        new UpPlayResponseCallback(presenter, 19), new CallbackDispatcher(presenter, 26));
                return;
            case 4:
                FlowConverters.subscribe(AppUtils.applyIoMainObservable(serviceHolder.api.searchPlayCategories()),
                        new UpPlayResponseCallback(presenter, 5), new UpPlayResponseCallback(presenter, 6));
                return;
            default:
                FlowConverters.subscribe(AppUtils.applyIoMainObservable(serviceHolder.api.getPlaySummary()),
                        new UpPlayResponseCallback(presenter, 7), new UpPlayResponseCallback(presenter, 8));
                return;
        }
    }
}
