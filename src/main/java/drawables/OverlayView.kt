package drawables

import android.graphics.drawable.Drawable

/** A drawable drawn in a view overlay. */
typealias OverlayView = Drawable
