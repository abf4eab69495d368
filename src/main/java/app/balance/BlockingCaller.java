package app.balance;

import api.BackendApi;

import blocking.BlockingLatch;

import com.jalvedex.ro.solde.common.models.EmptyBodyRequest;

import disposal.LoadingEvent;

import errorhandling.ErrorWrapping;

import payment.token.PaymentTokenResponse;

import reactive.ValueSource;

public final class BlockingCaller {
    public final BackendApi api;

    public BlockingCaller(BackendApi backendApi) {
        this.api = backendApi;
    }

    // Subscribes and blocks the calling thread until the response or an error arrives.
    public final PaymentTokenResponse fetchBlocking() {
        ValueSource<PaymentTokenResponse> paymentSession = this.api.createPagoSession(new EmptyBodyRequest());
        BlockingLatch latch = new BlockingLatch(1);
        paymentSession.subscribe(latch);
        // Waiting is skipped when the latch already reached zero during subscribe.
        if (latch.getCount() != 0) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                latch.cancelled = true;
                LoadingEvent loadingEvent = latch.upstream;
                if (loadingEvent != null) {
                    loadingEvent.dispose();
                }
                throw ErrorWrapping.wrap(e);
            }
        }
        // A recorded error takes precedence; the value is returned only when no error arrived.
        Throwable th = latch.error;
        if (th == null) {
            return (PaymentTokenResponse) latch.value;
        }
        throw ErrorWrapping.wrap(th);
    }
}
