package app.util6;

import app.graphics.ClipShape;
import app.ui.ComposeSlot;

public abstract class ShapeModifiers {
    /**
     * Differs from withoutShape only in passing the shape and a different final constant.
     */
    public static final ComposeSlot withShape(ComposeSlot slot, ClipShape shape) {
        return androidx.compose.ui.graphics.a_2.c(slot, 0.0f, shape, 518143);
    }

    public static final ComposeSlot withoutShape(ComposeSlot slot) {
        return androidx.compose.ui.graphics.a_2.c(slot, 0.0f, null, 520191);
    }
}
