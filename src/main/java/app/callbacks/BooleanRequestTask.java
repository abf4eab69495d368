/*
 * Acts as an RxJava Single source that, when subscribed, fires one of two benefit requests on the
 * RemoteServices API and passes key and flag through unchanged. The request goes through
 * AppUtils.applyIoMainObservable and is handed to FlowConverters.bridgeCompletable together with
 * two callbacks, each wrapping the subscriber's emitter with its own int code.
 */
package app.callbacks;

import app.auth.EventConsumer;
import app.util5.AppUtils;
import app.util5.FlowConverters;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class BooleanRequestTask implements SingleOnSubscribe {
    // Selects which flag request this task runs.
    public final int mode;
    public final RemoteServices services;
    public final String key;
    public final boolean flag;

    public BooleanRequestTask(final RemoteServices services, final String key, final boolean flag, final int mode) {
        this.mode = mode;
        this.services = services;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final void subscribe(final SingleEmitter presenter) {
        // Mode 0 calls getSportBenefit. Any other value, including negatives, calls
        // getVoucherBenefit with EventConsumer codes 21 and 22.
        switch (this.mode) {
            case 0: {
                FlowConverters.bridgeCompletable(AppUtils.applyIoMainObservable(this.services.api.getSportBenefit(this.key, this.flag)), new RequestCallback(presenter, 29), new ResponseCallback(presenter, 0));
                return;
            }
            default: {
                FlowConverters.bridgeCompletable(AppUtils.applyIoMainObservable(this.services.api.getVoucherBenefit(this.key, this.flag)), new EventConsumer(presenter, 21), new EventConsumer(presenter, 22));
                return;
            }
        }
    }
}
