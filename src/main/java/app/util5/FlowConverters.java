/*
 * Bridges Kotlin function callbacks to RxJava subscriptions. The map methods turn each callback
 * into an RxJava Consumer or Action, and the bridge and subscribe methods pass those to subscribe
 * on an Observable or a Single. When a caller passes one of the shared stub callbacks, the
 * matching RxJava built-in is used in place of an adapter. None of these methods returns the
 * Disposable from subscribe.
 */
package app.util5;

public abstract class FlowConverters {

    public static final io.reactivex.rxjava3.functions.Consumer mapToErrorConsumer(kotlin.jvm.functions.Function1 errorCallback) {
        // The test is by reference, so only the exact onErrorStub instance selects
        // ON_ERROR_MISSING, RxJava's consumer for errors that reach no handler. Any other
        // function, even one that behaves the same, is wrapped in a ConsumerAdapter.
        return errorCallback == subscribers.DefaultCallbacks.onErrorStub ? io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING : (io.reactivex.rxjava3.functions.Consumer) new subscribers.ConsumerAdapter(errorCallback);
    }

    public static final void bridgeCompletable(io.reactivex.rxjava3.core.Observable singleSource, kotlin.jvm.functions.Function1 errorCallback, kotlin.jvm.functions.Function1 valueCallback) {
        // Completion is not observed in this overload; only values and errors reach the callbacks.
        singleSource.subscribe(mapToCompletable(valueCallback), mapToErrorConsumer(errorCallback));
    }

    // The same for a Single: the value goes to valueCallback, an error to errorCallback.
    public static final void bridgeCompletable(io.reactivex.rxjava3.core.Single singleSource, kotlin.jvm.functions.Function1 errorCallback, kotlin.jvm.functions.Function1 valueCallback) {
        singleSource.subscribe(mapToCompletable(valueCallback), mapToErrorConsumer(errorCallback));
    }

    /**
     * The request tasks' name for bridgeCompletable on a Single: errorCallback first, then
     * valueCallback.
     */
    public static final void subscribe(io.reactivex.rxjava3.core.Single singleSource, kotlin.jvm.functions.Function1 errorCallback, kotlin.jvm.functions.Function1 valueCallback) {
        bridgeCompletable(singleSource, errorCallback, valueCallback);
    }

    public static final void bridgeSingle(io.reactivex.rxjava3.core.Observable source, kotlin.jvm.functions.Function1 errorCallback, kotlin.jvm.functions.Function0 clickAction, kotlin.jvm.functions.Function1 valueCallback) {
        // Three-callback form: clickAction runs on completion after going through mapToMaybe.
        source.subscribe(mapToCompletable(valueCallback), mapToErrorConsumer(errorCallback), mapToMaybe(clickAction));
    }

    public static final io.reactivex.rxjava3.functions.Consumer mapToCompletable(kotlin.jvm.functions.Function1 valueCallback) {
        // onNextStub maps to RxJava's empty consumer, so values are dropped without building an
        // adapter.
        return valueCallback == subscribers.DefaultCallbacks.onNextStub ? io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer() : (io.reactivex.rxjava3.functions.Consumer) new subscribers.ConsumerAdapter(valueCallback);
    }

    public static final io.reactivex.rxjava3.functions.Action mapToMaybe(kotlin.jvm.functions.Function0 action) {
        // Same reference test for completion: onCompleteStub becomes the shared empty action.
        return action == subscribers.DefaultActions.onCompleteStub ? io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION : (io.reactivex.rxjava3.functions.Action) new subscribers.ActionAdapter(action);
    }

    // True unless the byte is a UTF-8 continuation byte (0x80 to 0xBF).
    public static boolean isNotContinuationByte(byte b) {
        // Java bytes are signed, so 0x80..0xBF are -128..-65. 0xBF (-65) gives false, while 0xC0
        // (-64) and ASCII 'A' (65) give true.
        return b > -65;
    }
}
