/*
 * One-argument function over a shared item list, with two uses chosen by variant. Variant 0 is an
 * index lookup that returns the item at that position. Any other variant places every measured
 * child of every page item into the given placement scope. It adds each child's packed offset to
 * the item's alignment and hands reversed items to placeDirect. For the rest it mirrors x in
 * right-to-left layouts and adds the child's apparent offset before placing. It returns Unit once
 * all items are processed.
 */
package app.ui;

import androidx.compose.ui.unit.LayoutDirection;

import checks.Checks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import placement.ItemPlacer;
import placement.LayerBlock;
import placement.MeasuredNode;
import placement.PlacementDefaults;

import ui.pager2.PageItem;

import unit.IntOffsets;

public final class FlowItemsFunction implements Function1 {
    public final int variant;
    public final ArrayList items;

    public FlowItemsFunction(int i, ArrayList arrayList) {
        this.variant = i;
        this.items = arrayList;
    }

    @Override 
    public final Object invoke(Object obj) {
        int intValue;
        ArrayList arrayList = this.items;
        switch (this.variant) {
            case 0:
                // An index outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.get.
                intValue = ((Integer) obj).intValue();
                return arrayList.get(intValue);
            default:
                ItemPlacer scope = (ItemPlacer) obj;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    PageItem pageItem = (PageItem) arrayList.get(i);
                    List placeables = pageItem.placeables;
                    boolean z = pageItem.reversed;
                    // The check runs before any offsets are read, so an item whose position is
                    // still Integer.MIN_VALUE is reported first.
                    if (pageItem.position == Integer.MIN_VALUE) {
                        Checks.checkFailed("position() should be called first");
                    }
                    int size2 = placeables.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        MeasuredNode placeable = (MeasuredNode) placeables.get(i2);
                        int[] offsets = pageItem.offsets;
                        int index = i2 * 2;
                        // Child i2 reads offsets[2*i2] into the high half and offsets[2*i2+1] into
                        // the low half; the mask keeps a negative low value from filling the high
                        // bits with ones.
                        int x = offsets[index];
                        // offsets hold x and y pairs packed into one long as (x << 32) | y
                        long offset = IntOffsets.plus(offsets[index + 1] & 0xffffffffL | (long) x << 32, pageItem.alignment);
                        // Reversed items skip both the mirroring and the apparent offset and go to
                        // placeDirect with the summed offset.
                        if (z) {
                            ItemPlacer.placeDirect(scope, placeable, offset);
                        } else {
                            int defaultValue = PlacementDefaults.defaultValue;
                            LayerBlock layerBlock = LayerBlock.DEFAULT;
                            // Mirroring needs a known parent width; with width 0 or a
                            // left-to-right layout the offset is used as it stands.
                            if (scope.layoutDirection() != LayoutDirection.Ltr && scope.parentWidth() != 0) {
                                // mirror the x position for right-to-left layouts
                                int width = scope.parentWidth() - placeable.width;
                                ItemPlacer.prepare(scope, placeable);
                                // Example: parent width 400, child width 100 and x 30 give a new x
                                // of 400 - 100 - 30 = 270, while the low half is kept.
                                placeable.placeAt(IntOffsets.plus((int) (offset & 0xffffffffL) & 0xffffffffL
                                        | (long) (width - (int) (offset >> 32)) << 32, placeable.apparentOffset), 0.0f, layerBlock);
                            } else {
                                ItemPlacer.prepare(scope, placeable);
                                placeable.placeAt(IntOffsets.plus(offset, placeable.apparentOffset), 0.0f, layerBlock);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
