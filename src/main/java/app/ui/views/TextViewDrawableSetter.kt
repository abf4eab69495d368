/*
 * Callback that places a loaded drawable on one side of a text view, tinted with the source
 * model's colour. Mode picks the side: 0 for start, 1 for top, 2 for end, and any other value for
 * bottom.
 */
package app.ui.views

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.extensions.setTintedDrawables
import model.PagoLoadImageModel

class TextViewDrawableSetter(
    val textView: TextView,
    val source: PagoLoadImageModel,
    val mode: Int
) : (Drawable) -> Unit {
    
    override fun invoke(drawable: Drawable) {
        when (mode) {
            0 -> textView.setTintedDrawables(start = drawable, color = source.color)
            1 -> textView.setTintedDrawables(top = drawable, color = source.color)
            2 -> textView.setTintedDrawables(end = drawable, color = source.color)
            else -> textView.setTintedDrawables(bottom = drawable, color = source.color)
        }
    }
}
