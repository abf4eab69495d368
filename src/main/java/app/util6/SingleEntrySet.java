/*
 * Exposes a one-element set over a CompactMap. Iteration and array copying come from a
 * SingletonList, while contains asks the map whether obj maps to a non-null value.
 */
package app.util6;

import app.util5.CompactMap;
import java.util.Iterator;

public final class SingleEntrySet extends ImmutableCollectionBase {
    public final transient SingletonList keyList;
    public final transient CompactMap map;

    public SingleEntrySet(CompactMap map, SingletonList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.keyList.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        // Dereferences map, so a null map fails here with NullPointerException. The size is fixed
        // at 1.
        this.map.getClass();
        return 1;
    }
}
