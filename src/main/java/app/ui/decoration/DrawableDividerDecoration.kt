package app.ui.decoration

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

/** A list divider drawn with [divider] (the default divider when null) between rows laid out in [orientation]. */
class DrawableDividerDecoration(context: Context, divider: Drawable?, orientation: Int) :
    DividerItemDecoration(context, orientation) {
    init {
        if (divider != null) setDrawable(divider)
    }
}
