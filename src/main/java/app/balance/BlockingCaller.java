package app.balance;

import api.BackendApi;

import com.jalvedex.ro.solde.common.models.EmptyBodyRequest;

import io.reactivex.rxjava3.core.Single;

import payment.token.GaldeNorPagoTokenResponse;

public final class BlockingCaller {
    public final BackendApi api;

    public BlockingCaller(BackendApi backendApi) {
        this.api = backendApi;
    }

    /** The Pago session token, fetched when subscribed. */
    public final Single<GaldeNorPagoTokenResponse> observePagoTokenFlow() {
        return this.api.createPagoSession(new EmptyBodyRequest());
    }

    // Subscribes and blocks the calling thread until the response or an error arrives; an error
    // is rethrown (checked ones wrapped in a RuntimeException).
    public final GaldeNorPagoTokenResponse fetchBlocking() {
        return this.api.createPagoSession(new EmptyBodyRequest()).blockingGet();
    }
}
