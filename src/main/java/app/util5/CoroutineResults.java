package app.util5;

import kotlin.ResultKt;

/**
 * Checks the result a suspended call resumed with: a failed result rethrows its exception, any
 * other value passes.
 */
public final class CoroutineResults {
    private CoroutineResults() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void rethrowFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
