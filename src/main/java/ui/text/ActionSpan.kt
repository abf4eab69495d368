/*
 * Makes a stretch of text clickable: a tap runs the Callback given to the public constructor, and
 * drawing keeps ClickableSpan's default link look.
 */
package ui.text

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.pago.di2.Callback

class ActionSpan private constructor(
    val kind: Int,
    val action: Any
) : ClickableSpan() {

    /**
     * The only public way to build one, so every instance made from outside has kind 1.
     */
    constructor(callback: Callback) : this(1, callback)

    override fun onClick(view: View) {
        when(kind) {
            1 -> (action as Callback)()
        }
    }

    override fun updateDrawState(drawState: TextPaint) {
        when(kind) {
            0 -> {
                super.updateDrawState(drawState)
                drawState.isUnderlineText = false
            }
            1 -> {
                super.updateDrawState(drawState)
            }
        }
    }
}
