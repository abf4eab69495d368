/*
 * Computes a value once from a Function0 and caches it in field b, which starts at the
 * UNINITIALIZED sentinel. getValue runs the initializer, then compare-and-sets the sentinel to the
 * result, so racing threads all end up with one stored value; the winner drops the initializer.
 * Serialization writes an InitializedLazy holding the computed value in place of this object, and
 * direct deserialization is refused.
 */
package app.lazy;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class SafeLazy implements Lazy, Serializable {
    // Updates the field "b", which it finds by name.
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SafeLazy.class, Object.class, "b");
    public volatile Function0 initializer;
    public volatile Object b = Uninitialized.UNINITIALIZED;

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new InitializedLazy(getValue());
    }

    @Override
    public final boolean isInitialized() {
        return b != Uninitialized.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object uninitialized = b;
        // Anything other than the sentinel, null included, is a finished result and needs no
        // locking.
        if (uninitialized != Uninitialized.UNINITIALIZED) {
            return uninitialized;
        } else {
            Function0 action = initializer;
            if (action != null) {
                // Several threads may run the initializer at once. Only the first successful swap
                // is kept.
                Object newVal = action.invoke();

                uninitialized = Uninitialized.UNINITIALIZED;
                for (;;) {
                    if (VALUE_UPDATER.compareAndSet(this, uninitialized, newVal)) {
                        initializer = null;
                        return newVal;
                    }

                    // The loop ends once another thread has stored a value, and the method then
                    // returns that value from b. While the field still holds the sentinel, the
                    // swap is retried.
                    if (VALUE_UPDATER.get(this) != uninitialized) {
                        break;
                    }
                }
            }
            return b;
        }
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
