/*
 * Measures one child and, when the node is attached and the cornerLocal value is a positive
 * number, grows the box to at least that size in each direction and records centering offsets
 * under LocalKeys.endKey and LocalKeys.startKey; otherwise the box takes the child's own size.
 */
package ui.compose;

import h3.b2_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentLayout extends j2.p_2 implements j3.k, j3.x_2 {
    public LinkedHashMap alignmentOffsets;

    public final h3.b1_2 measure_3p2s80s(final h3.c1_2 scope, h3.z0_2 measurable, final long constraints) {
        float startPadding = ((e4.g_2) j3.f_2.i(this, LocalKeys.cornerLocal)).a;
        // A NaN value passes this check unchanged; it then leaves isAttached false and itemHeight
        // at 0.
        if (startPadding < 0) {
            startPadding = 0;
        }
        final h3.l1_2 placeable = measurable.B(constraints);
        boolean isAttached = this.isAttached() && !Float.isNaN(startPadding) && Float.compare(startPadding, 0.0F) > 0;
        int itemHeight = 0;
        if (!Float.isNaN(startPadding)) {
            itemHeight = scope.L(startPadding);
        }
        int width;
        if (isAttached) {
            width = Math.max(placeable.a, itemHeight);
        } else {
            width = placeable.a;
        }
        int height;
        if (isAttached) {
            height = Math.max(placeable.b_2, itemHeight);
        } else {
            height = placeable.b_2;
        }
        if (isAttached) {
            LinkedHashMap map = this.alignmentOffsets;
            if (map == null) {
                map = new LinkedHashMap(2);
                this.alignmentOffsets = map;
            }

            final b2_2 endKey = LocalKeys.endKey;
            // Half the spare space, rounded and floored at 0: itemHeight 48 and a child width of
            // 30 give 9, while a child width of 50 gives -1, which is stored as 0.
            int round = Math.round((itemHeight - placeable.a) / 2.0F);
            map.put(endKey, round < 0 ? 0 : round);

            final h3.w_2 startKey = LocalKeys.startKey;
            int round1 = Math.round((itemHeight - placeable.b_2) / 2.0F);
            map.put(startKey, round1 >= 0 ? round1 : 0);
        }
        Map map2 = this.alignmentOffsets;
        return scope.f(width, height, map2 == null ? a90.v_2.a : map2, new k1.d0_2(width, placeable, height));
    }
}
