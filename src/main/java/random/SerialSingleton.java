/*
 * Serialized form of RandomProxy; reading it back resolves to the shared RandomProvider.proxy
 * instead of a new copy.
 */
package random;

import java.io.Serializable;

public final class SerialSingleton implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final SerialSingleton instance = new SerialSingleton();

    private final Object readResolve() {
        return RandomProvider.proxy;
    }
}
