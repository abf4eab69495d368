/*
 * Serializes as SerialSingleton instead of itself: writeReplace swaps in that singleton, whose
 * readResolve yields RandomProvider.proxy, so a serialization round trip returns the shared proxy.
 */
package random;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class RandomProxy extends RandomProvider implements Serializable {

    /**
     * Rejects any stream that carries this class directly rather than through SerialSingleton.
     */
    private final void readObject(ObjectInputStream it) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return SerialSingleton.instance;
    }

    public RandomProxy() {
        super(0);
    }
}
