/*
 * Loads a drawable by resource id through the shared AppCompatDrawableManager instance.
 */
package app.util5;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableLoader {
    public static Drawable loadDrawable(Context context, int n) {
        return androidx.appcompat.widget.AppCompatDrawableManager.get().getDrawable(context, n);
    }
}
