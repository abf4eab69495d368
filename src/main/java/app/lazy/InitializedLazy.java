/*
 * Holds a value that was computed beforehand, so isInitialized is always true and getValue returns
 * it unchanged. SafeLazy writes itself out as one of these.
 */
package app.lazy;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {
    public final Object value;

    public InitializedLazy(Object value) {
        this.value = value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null value into the text "null" instead of throwing.
        return String.valueOf(value);
    }
}
