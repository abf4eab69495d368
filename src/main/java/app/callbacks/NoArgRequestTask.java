/*
 * Acts as an RxJava Single source that, when subscribed, fires one parameterless request on the
 * RemoteServices API. The chosen call passes through AppUtils.applyIoMainObservable and then
 * FlowConverters.bridgeCompletable, along with a pair of callbacks that wrap the emitter. The
 * callback class and the pair of codes differ for each request.
 */
package app.callbacks;

import app.util5.AppUtils;
import app.util5.FlowConverters;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class NoArgRequestTask implements SingleOnSubscribe {
    // Selects which parameterless request this task runs.
    public final int mode;
    /**
     * Only its api field is read here.
     */
    public final RemoteServices services;

    public NoArgRequestTask(final RemoteServices services, final int mode) {
        this.mode = mode;
        this.services = services;
    }

    @Override
    public final void subscribe(final SingleEmitter presenter) {
        // Mode 0 is gift, 1 vacation, 2 getDejunBenefit and 3 category offers with labels. Any
        // other value, for example 7 or -1, falls through to getCultureBenefit with
        // RequestCallback codes 3 and 4.
        switch (this.mode) {
            case 0:
                FlowConverters.bridgeCompletable(AppUtils.applyIoMainObservable(this.services.api.getGiftBenefit()), new ClientCallback(presenter, 13), new ClientCallback(presenter, 14));
                return;
            case 1:
                FlowConverters.bridgeCompletable(AppUtils.applyIoMainObservable(this.services.api.getVacationBenefit()), new ClientCallback(presenter, 15), new ClientCallback(presenter, 16));
                return;
            case 2:
                FlowConverters.bridgeCompletable(AppUtils.applyIoMainObservable(this.services.api.getDejunBenefit()), new ClientCallback(presenter, 11), new ClientCallback(presenter, 12));
                return;
            case 3:
                FlowConverters.bridgeCompletable(AppUtils.applyIoMainObservable(this.services.api.getCategoryOffersWithLabels()), new RequestCallback(presenter, 13), new RequestCallback(presenter, 14));
                return;
            default:
                FlowConverters.bridgeCompletable(AppUtils.applyIoMainObservable(this.services.api.getCultureBenefit()), new RequestCallback(presenter, 3), new RequestCallback(presenter, 4));
                return;
        }
    }
}
