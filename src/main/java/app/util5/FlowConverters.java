package app.util5;

public abstract class FlowConverters {

    /**
     * The check is by identity. Only the shared error stub maps to the not-implemented consumer;
     * every other function gets a new adapter.
     */
    public static final callbacks.ValueCallback mapToErrorConsumer(functions.Function1 errorCallback) {
        return errorCallback == subscribers.DefaultCallbacks.onErrorStub ? rxsupport.RxObjects.errorNotImplemented : (callbacks.ValueCallback) new subscribers.ConsumerAdapter(errorCallback);
    }

    public static final void bridgeCompletable(sources.SingleSource singleSource, functions.Function1 errorCallback, functions.Function1 valueCallback) {
        singleSource.subscribe(mapToCompletable(valueCallback), mapToErrorConsumer(errorCallback));
    }

    public static final void bridgeSingle(streams.StreamSource source, functions.Function1 errorCallback, functions.ClickAction clickAction, functions.Function1 valueCallback) {
        source.subscribe(mapToCompletable(valueCallback), mapToErrorConsumer(errorCallback), mapToMaybe(clickAction));
    }

    public static final callbacks.ValueCallback mapToCompletable(functions.Function1 valueCallback) {
        // The next-value stub maps to the shared empty consumer instead of an adapter.
        return valueCallback == subscribers.DefaultCallbacks.onNextStub ? rxsupport.RxObjects.emptyConsumer : (callbacks.ValueCallback) new subscribers.ConsumerAdapter(valueCallback);
    }

    public static final callbacks.CompletionCallback mapToMaybe(functions.ClickAction action) {
        // The completion stub likewise maps to the shared empty action.
        return action == subscribers.DefaultActions.onCompleteStub ? rxsupport.RxObjects.emptyAction : (callbacks.CompletionCallback) new subscribers.ActionAdapter(action);
    }

    // True unless the byte is a UTF-8 continuation byte (0x80 to 0xBF).
    public static boolean isNotContinuationByte(byte b) {
        // Bytes are signed, so 0x80 to 0xBF are -128 to -65, and b > -65 rejects exactly that
        // range.
        return b > -65;
    }
}
