/*
 * Applies clipping to a Compose Modifier, either to a given Shape or to the composable's bounds,
 * through the ClipKt helpers.
 */
package app.util6;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public abstract class ShapeModifiers {
    public static final Modifier withShape(Modifier slot, Shape shape) {
        return ClipKt.clip(slot, shape);
    }

    public static final Modifier withoutShape(Modifier slot) {
        return ClipKt.clipToBounds(slot);
    }
}
