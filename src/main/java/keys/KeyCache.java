/*
 * Holds one static ConcurrentHashMap with raw types, shared across the process; it rejects null
 * keys and null values.
 */
package keys;

import java.util.concurrent.ConcurrentHashMap;

public abstract class KeyCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
