package app.util5;

public abstract class ArrayHelpers {
    /**
     * Returns a new array two longer, with key at index and value at index + 1 and later elements
     * shifted right. For example, [a, b] at 0 gives [k, v, a, b].
     */
    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        Object[] result = new Object[array.length  + 2];

        arrays.ArrayCopy.copyWithDefaults(0, index, 6, array, result);
        arrays.ArrayCopy.copyRange(index + 2, index, array.length, array, result);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    public static final Object[] removePair(int i, Object[] array) {
        // Arrays shorter than two throw NegativeArraySizeException here.
        Object[] result = new Object[array.length - 2];

        arrays.ArrayCopy.copyWithDefaults(0, i, 6, array, result);
        arrays.ArrayCopy.copyRange(i, i + 2, array.length, array, result);
        return result;
    }

    public static final Object[] removeAt(int destinationOffset, Object[] array) {
        // An empty array throws NegativeArraySizeException here.
        Object[] result = new Object[array.length - 1];
        arrays.ArrayCopy.copyWithDefaults(0, destinationOffset, 6, array, result);
        arrays.ArrayCopy.copyRange(destinationOffset, destinationOffset + 1, array.length, array, result);
        return result;
    }

    public static final int extractBits(int value, int bitPos) {
        return (value >> bitPos) & 31;
    }

    public static void reportUndeliverable(Throwable th) {
        Throwable reported;
        // A null throwable is still reported, replaced by a NullPointerException.
        if (th == null) {
            reported = errors.ExceptionFactory.nullPointer("onError called with a null Throwable.");
        } else if (!(th instanceof exceptions.MissingHandlerException) && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException) && !(th instanceof IllegalArgumentException) && !(th instanceof exceptions.OverflowException)) {
            reported = new exceptions.DeliveryFailureException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + th, th);
        } else {
            reported = th;
        }
        reported.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
    }

}
