/*
 * Ties one subscription's disposed state to a Retrofit Call: disposing sets the volatile flag,
 * which the executing thread polls between events, and cancels the call.
 */
package app.transaction;

import retrofit2.Call;

public final class SubscriptionDisposable implements io.reactivex.rxjava3.disposables.Disposable {

    public final Call<?> upstream;

    public volatile boolean disposed;

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        this.disposed = true;
        this.upstream.cancel();
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        return this.disposed;
    }

    public SubscriptionDisposable(Call<?> call) {
        this.upstream = call;
    }
}
