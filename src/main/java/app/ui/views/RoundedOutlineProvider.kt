/*
 * Gives a view a rounded-rectangle outline of the given radius over its full size. While the width
 * or height is zero, the outline is left unset.
 */
package app.ui.views

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(
    val radius: Float
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val width = view.width.takeIf { it > 0 } ?: return
        val height = view.height.takeIf { it > 0 } ?: return
        outline.setRoundRect(0, 0, width, height, radius)
    }
}
