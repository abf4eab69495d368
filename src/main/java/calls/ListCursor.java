/*
 * Cursor over a list; hasNext compares index to size, so the no-argument form, starting at 128 on
 * an empty list, reports false.
 */
package calls;

import java.util.ArrayList;

public final class ListCursor {
    public int index;

    public final ArrayList items;

    public ListCursor(ArrayList items) {
        this.items = items;

    }

    public ListCursor() {
        items = new ArrayList();
        index = 128;
    }

    public boolean hasNext() {
        return index < items.size();
    }
}
