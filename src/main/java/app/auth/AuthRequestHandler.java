/*
 * Runs one of two backend calls when a Single is subscribed, with mode choosing which. Mode 0
 * calls updateSecurity for the user id with an empty request body, and any other mode calls
 * getAuthChecks with the same string. Either call goes through AppUtils for its io and main-thread
 * scheduling. Its result and its error go to two EmitterForwarder instances that wrap the
 * subscriber's emitter.
 */
package app.auth;

import api.BackendApi;

import com.jalvedex.ro.solde.common.models.EmptyBodyRequest;

import gp.EmitterForwarder;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.util5.AppUtils;
import app.util5.FlowConverters;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class AuthRequestHandler implements SingleOnSubscribe {
    public final /* synthetic */ int mode;
    public final ApiHolder api;
    public final String userId;

    public /* synthetic */ AuthRequestHandler(ApiHolder apiHolder, String userId, int mode) {
        this.mode = mode;
        this.api = apiHolder;
        this.userId = userId;
    }

    @Override // n70.EmitterSource
    public final void subscribe(SingleEmitter presenter) {
        switch (this.mode) {
            case 0:
                BackendApi backendApi = this.api.api;

                // The endpoint takes no payload beyond the user id, but a body object is still
                // sent.
                EmptyBodyRequest request = new EmptyBodyRequest();

                FlowConverters.subscribe(AppUtils.applyIoMainObservable(backendApi.updateSecurity(this.userId, request)),
                        new EmitterForwarder(presenter, 20), new EmitterForwarder(presenter, 21));
                break;
            default:
                // In this mode userId fills the getAuthChecks argument, the same slot that
                // ApiHolder.uploadToken fills with a token.
                String id = this.userId;
                FlowConverters.subscribe(AppUtils.applyIoMainObservable(this.api.api.getAuthChecks(id)),
                        new EmitterForwarder(presenter, 18), new EmitterForwarder(presenter, 19));
                break;
        }
    }
}
