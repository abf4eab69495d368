/*
 * Presents a CompactMap's entries as an immutable set. Iteration and array copying both go through
 * one lazily built EntryListView over this set, while membership is answered by looking the
 * entry's key up in the map.
 */
package app.util6;

import app.util5.CompactMap;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableCollectionBase {

    public final transient Object[] entries;

    public final transient CompactMap map;

    /**
     * Set to 1 by the constructor, whatever the length of entries.
     */
    public final transient int size;

    public ImmutableEntrySet(CompactMap map, Object[] entries) {
        this.map = map;
        this.entries = entries;
        this.size = 1;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // The list view is created lazily and cached.
        ImmutableListBase asList = this.cachedList;
        if (asList == null) {
            asList = new EntryListView(this);
            this.cachedList = asList;
        }
        return asList.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Map.Entry objects can match. An entry whose value is null never matches, because
        // the value must equal the map's value for its key.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase asList = this.cachedList;
        if (asList == null) {
            asList = new EntryListView(this);
            this.cachedList = asList;
        }
        return asList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
