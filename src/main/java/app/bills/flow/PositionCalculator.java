package app.bills.flow;

import ui.background.ItemPosition;

// Position of an item inside a list of the given size
public final class PositionCalculator {
    public static ItemPosition positionOf(int i, int i2) {
        // Index 0 of a one-item list is SINGLE; otherwise index 0 is FIRST and the last index
        // LAST.
        if (i == 0 && i2 == 1) return ItemPosition.SINGLE;
        if (i == 0) return ItemPosition.FIRST;
        return i == i2 - 1 ? ItemPosition.LAST : ItemPosition.MIDDLE;
    }
}
