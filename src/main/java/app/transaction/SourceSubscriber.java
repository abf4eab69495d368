/*
 * One Observable2 class whose kind, fixed at construction, picks how subscribe delivers events
 * from the stored source. Kind 0 runs a blocking HTTP call, kind 1 hands an emitter to an
 * EmitterSource, kind 2 replays an array, and any other kind forwards to a SingleProducer. Each
 * branch calls onSubscribe before emitting, so the observer can dispose early. The call and array
 * branches check the disposed flag between events, so a disposed observer receives nothing
 * further.
 */
package app.transaction;

import reactive.EmitterSource;
import reactive.EventObserver;
import reactive.Observable2;
import reactive.SingleProducer;

import rest.HttpBackedCall;
import rest.NetworkResponse;
import rest.RemoteCall;

import app.util5.ErrorReporter;
import text.ConcatKt;
import app.util6.FatalErrors;
import app.imaging.ArrayDisposable;
import app.imaging.EmitterHandle;
import singles.ObserverAdapter;

public final class SourceSubscriber extends Observable2 {
    /**
     * Selects the subscribe branch; source is cast to the type that branch expects, so a
     * mismatched pair fails with ClassCastException at subscription.
     */
    public final int kind;
    public final Object source;

    public SourceSubscriber(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // reactive.Observable2
    public final void subscribe(EventObserver observer) {
        switch (this.kind) {
            case 0:
                // Each subscription works on a clone rather than the stored call, and the
                // disposable is bound to that clone, so disposing cancels only this subscription's
                // request.
                RemoteCall call = ((HttpBackedCall) this.source).clone();
                SubscriptionDisposable disposable = new SubscriptionDisposable(call);
                observer.onSubscribe(disposable);
                if (!disposable.disposed) {
                    // Marks that onComplete has been reached; an error thrown after that point is
                    // reported globally instead of sent to onError, which would follow a terminal
                    // event.
                    boolean success = false;
                    try {
                        NetworkResponse response = ((HttpBackedCall) call).execute();
                        if (!disposable.disposed) {
                            observer.onNext(response);
                        }
                        if (!disposable.disposed) {
                            success = true;
                            observer.onComplete();
                        }
                    } catch (Throwable error) {
                        // Fatal errors are rethrown at once; only the rest are routed below.
                        FatalErrors.throwIfFatal(error);
                        if (success) {
                            ErrorReporter.report(error);
                        } else if (!disposable.disposed) {
                            // If onError itself throws, the original and callback errors are
                            // combined and reported, since the observer can take no further event.
                            try {
                                observer.onError(error);
                            } catch (Throwable callbackError) {
                                FatalErrors.throwIfFatal(callbackError);
                                ErrorReporter.report(new failures.CombinedException(error, callbackError));
                            }
                        }
                    }
                }
                return;
            case 1:
                EmitterHandle emitter;
                emitter = new EmitterHandle(observer);
                observer.onSubscribe(emitter);
                // A failure thrown while starting the source goes to the emitter's fail method
                // instead of escaping subscribe.
                try {
                    ((EmitterSource) this.source).start(emitter);
                } catch (Throwable error) {
                    FatalErrors.throwIfFatal(error);
                    emitter.fail(error);
                }
                return;
            case 2:
                Object[] items = (Object[]) this.source;
                ArrayDisposable array = new ArrayDisposable(observer, items);
                observer.onSubscribe(array);
                // When the observer fused with the array disposable it pulls items itself, so the
                // push loop is skipped.
                if (!array.fused) {
                    int length = items.length;
                    for (int i = 0; i < length && !array.disposed; i++) {
                        Object obj = items[i];
                        // A null element ends the stream with a NullPointerException naming its
                        // index; later elements are not emitted and onComplete is not called.
                        if (obj == null) {
                            EventObserver downstream = array.downstream;
                            NullPointerException nullPointerException = new NullPointerException(ConcatKt.concat(i, "The element at index ", " is null"));
                            downstream.onError(nullPointerException);
                            return;
                        } else {
                            array.downstream.onNext(obj);
                        }
                    }
                    // onComplete follows only if nothing disposed the stream during the loop.
                    if (!array.disposed) {
                        array.downstream.onComplete();
                    }
                }
                return;
            // Any kind other than 0, 1 or 2 treats source as a SingleProducer and adapts the
            // observer to it.
            default:
                ((SingleProducer) this.source).subscribe(new ObserverAdapter(observer));
                return;
        }
    }
}
