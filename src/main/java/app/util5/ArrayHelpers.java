/*
 * Static helpers that build new arrays with a key/value pair inserted or removed, or with one slot
 * removed, plus a 5-bit field extractor and a route for errors that no subscriber can receive. A
 * pair always sits in two adjacent slots, key first and then value. The array methods never touch
 * their input; each allocates and returns a resized copy.
 */
package app.util5;

public abstract class ArrayHelpers {
    /**
     * Copies the prefix before index, then moves the rest two slots right, which frees index and
     * index+1 for the pair; for [a,b,c,d] and index 2 the result is [a,b,key,value,c,d]. index
     * must lie in 0..length or copyInto throws.
     */
    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        Object[] result = new Object[array.length  + 2];

        kotlin.collections.ArraysKt.copyInto(array, result, 0, 0, index);
        kotlin.collections.ArraysKt.copyInto(array, result, index + 2, index, array.length);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    /**
     * Inverse of insertPair: drops slots i and i+1, so [a,b,k,v,c] with i 2 gives [a,b,c]; i+2
     * must not exceed the length.
     */
    public static final Object[] removePair(int i, Object[] array) {
        Object[] result = new Object[array.length - 2];

        kotlin.collections.ArraysKt.copyInto(array, result, 0, 0, i);
        kotlin.collections.ArraysKt.copyInto(array, result, i, i + 2, array.length);
        return result;
    }

    /**
     * Drops the one slot at destinationOffset; for [a,b,c] and 1 the result is [a,c].
     */
    public static final Object[] removeAt(int destinationOffset, Object[] array) {
        Object[] result = new Object[array.length - 1];
        kotlin.collections.ArraysKt.copyInto(array, result, 0, 0, destinationOffset);
        kotlin.collections.ArraysKt.copyInto(array, result, destinationOffset, destinationOffset + 1, array.length);
        return result;
    }

    public static final int extractBits(int value, int bitPos) {
        // The mask keeps the low five bits, so the result is always 0..31 even for negative input;
        // for 864 and bitPos 5, 864>>5 is 27 and 27&31 is 27.
        return (value >> bitPos) & 31;
    }

    public static void reportUndeliverable(Throwable th) {
        Throwable reported;
        // A null becomes a fresh NullPointerException, the five listed types pass through as they
        // are, and anything else is wrapped in UndeliverableException before it is printed and
        // reported.
        if (th == null) {
            reported = io.reactivex.rxjava3.internal.util.ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        } else if (!(th instanceof io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException) && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException) && !(th instanceof IllegalArgumentException) && !(th instanceof io.reactivex.rxjava3.exceptions.MissingBackpressureException)) {
            reported = new io.reactivex.rxjava3.exceptions.UndeliverableException(th);
        } else {
            reported = th;
        }
        reported.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // When the thread has no handler of its own, Java returns its ThreadGroup, which then
        // receives the call.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
    }

}
