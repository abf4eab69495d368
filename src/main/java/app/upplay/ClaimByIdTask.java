/*
 * A Single source that starts one backend call for a single mission id when subscribed, with type
 * choosing the call. Type 0 calls getMissionRecommendations, 1 calls getPlayMission, 2 calls
 * getMissionAffiliates, and any other value calls updatePlayMission with a claim request built
 * from the same id. Every call goes through applyIoMainObservable and then
 * FlowConverters.subscribe, with two UpPlayResponseCallback objects bound to the same emitter. The
 * two codes in each pair differ, so each outcome reaches a distinct handler.
 */
package app.upplay;

import com.jalvedex.ro.solde.common.models.upplay.requests.UpPlayClaimForIdRequest;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.util5.FlowConverters;
import app.util5.AppUtils;

public final class ClaimByIdTask implements SingleOnSubscribe {
    public final int type;
    public final ServiceHolder serviceHolder;
    public final int id;

    public ClaimByIdTask(ServiceHolder serviceHolder, int id, int type) {
        this.type = type;
        this.serviceHolder = serviceHolder;
        this.id = id;
    }

    @Override
    public final void subscribe(SingleEmitter presenter) {
        // Type and id are fixed at construction, so every subscription to the same task repeats
        // the same request.
        switch (this.type) {
            case 0:
                {
                    FlowConverters.subscribe(AppUtils.applyIoMainObservable(serviceHolder.api.getMissionRecommendations(this.id)),
                            new UpPlayResponseCallback(presenter, 11), new UpPlayResponseCallback(presenter, 12));
                    return;
                }
            case 1:
                {
                    FlowConverters.subscribe(AppUtils.applyIoMainObservable(serviceHolder.api.getPlayMission(this.id)),
                            new UpPlayResponseCallback(presenter, 3), new UpPlayResponseCallback(presenter, 4));
                    return;
                }
            case 2:
                {
                    FlowConverters.subscribe(AppUtils.applyIoMainObservable(serviceHolder.api.getMissionAffiliates(this.id)),
                            new UpPlayResponseCallback(presenter, 15), new UpPlayResponseCallback(presenter, 16));
                    return;
                }
            default:
                {
                    // The id appears twice here, once as the call argument and once inside the
                    // request body.
                    FlowConverters.subscribe(AppUtils.applyIoMainObservable(serviceHolder.api.updatePlayMission(this.id, new UpPlayClaimForIdRequest(this.id))),
                            new UpPlayResponseCallback(presenter, 13), new UpPlayResponseCallback(presenter, 14));
                    return;
                }
        }
    }
}
