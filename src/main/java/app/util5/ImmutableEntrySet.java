/*
 * Read-only set of map entries backed by a lookup map. contains asks the map for the entry's key
 * and compares the values. asList and iterator both go through one list view that is created on
 * first use and kept in cachedList. size reports the stored entryCount rather than asking the map.
 */
package app.util5;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient ProviderRequestCoroutine map;
    public final transient Object[] entries;
    /**
     * The constructor fixes this at 1.
     */
    public final transient int entryCount;

    public ImmutableEntrySet(ProviderRequestCoroutine providerRequestCoroutine, Object[] entries) {
        this.map = providerRequestCoroutine;
        this.entries = entries;
        this.entryCount = 1;
    }

    @Override
    public final int asList(int n, Object[] array) {
        SurfaceCallbackHolder immutableList = this.cachedList;
        // Builds the GroupKey view once; later calls, including iterator, reuse the same cached
        // instance.
        if (immutableList == null) {
            immutableList = new GroupKey(this);
            this.cachedList = immutableList;
        }
        return immutableList.asList(n, array);
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        Object value = entry.getValue();
        ProviderRequestCoroutine providerRequestCoroutine = this.map;
        // A null value never matches, even when the map would return null for the key. Otherwise
        // the entry counts only if its value equals the mapped one.
        return value != null && value.equals(providerRequestCoroutine.get(key));
    }

    @Override
    public final Iterator iterator() {
        SurfaceCallbackHolder immutableList = this.cachedList;
        if (immutableList == null) {
            immutableList = new GroupKey(this);
            this.cachedList = immutableList;
        }
        // Iteration starts at position 0 of the cached list view.
        return immutableList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
