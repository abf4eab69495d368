/*
 * Presents a FinancialsViewModel as an item list, with the mode picking whether items are keys,
 * index-bound entries or values.
 */
package app.util5;

import lists.AbstractItemList;

public final class CachedItemList extends AbstractItemList {
    public final int mode;
    public final FinancialsViewModel value;

    public CachedItemList(FinancialsViewModel source, int mode) {
        super(source);
        this.mode = mode;
        this.value = source;
    }

    @Override
    public final Object getItemAt(int i) {
        // Mode 0 reads keyArray, mode 1 builds a new IndexedEntry on each call, and any other mode
        // reads valueArray; an index past the array throws ArrayIndexOutOfBoundsException.
        switch (this.mode) {
            case 0:
                Object marker = FinancialsViewModel.MARKER;
                return this.value.keyArray()[i];
            case 1:
                return new IndexedEntry(this.value, i);
            default:
                Object defaultMarker = FinancialsViewModel.MARKER;
                return this.value.valueArray()[i];
        }
    }
}
