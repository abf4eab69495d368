package app.recycler

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

/** A vertical list's divider between rows ([divider] is the drawn line). */
class DividerDecoration(context: Context?) : DividerItemDecoration(context!!, VERTICAL) {

    var divider: Drawable?
        get() = drawable
        set(value) {
            if (value != null) setDrawable(value)
        }
}
