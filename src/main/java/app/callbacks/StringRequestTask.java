/*
 * Acts as an RxJava Single source that, when subscribed, sends key, value and filters unchanged to
 * one of four label or brand endpoints on the RemoteServices API. Each request is wrapped by
 * AppUtils.applyIoMainObservable and passed to FlowConverters.bridgeCompletable with two callbacks
 * built around the subscriber's emitter. The callback class and codes depend on the endpoint. No
 * argument is checked, so nulls reach the API call as given.
 */
package app.callbacks;

import app.navigation2.GaldeNorNavigationFiltersRequest;
import app.util5.AppUtils;
import app.util5.FlowConverters;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class StringRequestTask implements SingleOnSubscribe {
    // Selects which filtered request this task runs.
    public final int mode;
    public final RemoteServices services;
    public final String key;
    public final String value;
    /**
     * Sent as is with every mode; this object never changes it.
     */
    public final GaldeNorNavigationFiltersRequest filters;

    public StringRequestTask(final RemoteServices services, final String key, final String value, final GaldeNorNavigationFiltersRequest filters, final int mode) {
        this.mode = mode;
        this.services = services;
        this.key = key;
        this.value = value;
        this.filters = filters;
    }

    @Override
    public final void subscribe(final SingleEmitter presenter) {
        // Mode 0 is showLabelOffers, 1 showBrandOffers and 2 showLabelBenefits. Any other mode
        // calls showBrandBenefits with ClientCallback codes 5 and 6.
        switch (this.mode) {
            case 0: {
                FlowConverters.bridgeCompletable(AppUtils.applyIoMainObservable(this.services.api.showLabelOffers(this.key, this.value, this.filters)), new RequestCallback(presenter, 25), new RequestCallback(presenter, 26));
                return;
            }
            case 1: {
                FlowConverters.bridgeCompletable(AppUtils.applyIoMainObservable(this.services.api.showBrandOffers(this.key, this.value, this.filters)), new ClientCallback(presenter, 9), new ClientCallback(presenter, 10));
                return;
            }
            case 2: {
                FlowConverters.bridgeCompletable(AppUtils.applyIoMainObservable(this.services.api.showLabelBenefits(this.key, this.value, this.filters)), new ResponseCallback(presenter, 17), new ResponseCallback(presenter, 18));
                return;
            }
            default: {
                FlowConverters.bridgeCompletable(AppUtils.applyIoMainObservable(this.services.api.showBrandBenefits(this.key, this.value, this.filters)), new ClientCallback(presenter, 5), new ClientCallback(presenter, 6));
                return;
            }
        }
    }
}
