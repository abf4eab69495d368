/*
 * Holds a one-element list view over a shared array, read from offset.
 */
package app.util6;

import app.util5.IndexChecks;

public final class SingletonList extends ImmutableListBase {
    public final transient Object[] array;

    public final transient int length;

    public final transient int offset;

    public SingletonList(int offset, Object[] array) {
        this.array = array;
        this.offset = offset;
        this.length = 1;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        // With length 1, checkElementIndex lets only 0 through, so this reads array[offset]. A
        // null slot makes getClass throw NullPointerException.
        int index = (i * 2) + this.offset;
        Object obj = this.array[index];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
