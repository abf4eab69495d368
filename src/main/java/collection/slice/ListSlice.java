/*
 * A view of source from fromIndex to toIndex that copies nothing; each read is shifted by offset.
 */
package collection.slice;

import app.subscription.ui.e_2;

import java.util.List;

import app.util5.od_2;

public final class ListSlice extends e_2 implements IndexedList {
    public final y90.a_2 source;
    public final int offset;
    public final int size;

    public ListSlice(y90.a_2 source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        od_2.c(fromIndex, toIndex, source.b());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int b() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        od_2.a(index, this.size);
        // Example: for a slice from 2 to 7, size is 5 and get(1) reads source index 3.
        return this.source.get(index + this.offset);
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        od_2.c(fromIndex, toIndex, this.size);
        int i = this.offset;
        // Offsets are added so slices never stack: subList(1, 3) of that slice becomes a slice of
        // source from 3 to 5.
        return new ListSlice(this.source, i + fromIndex, i + toIndex);
    }
}
