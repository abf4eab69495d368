/*
 * Draws a button whose left icon and text are centred together as one block. When an icon exists,
 * the gravity stays left-aligned and the canvas is shifted by half the leftover width before the
 * normal draw; without one, the text is simply centred.
 */
package app.pago.ui.components.base

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton

class PagoCentredDrawableButton(context: Context, attrs: AttributeSet) : AppCompatButton(
    context, attrs
) {

    private val gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT

    init {
        setGravity(gravity)
    }

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        // Index 0 of compoundDrawables is the left drawable; top, right and bottom drawables play
        // no part in the centring.
        val drawableLeft = drawables[0]
        val drawableWidth =
            drawableLeft?.intrinsicWidth ?: 0

        if (drawableLeft == null) {
            // If there is no icon, center the text
            setGravity(Gravity.CENTER)
        } else {
            setGravity(gravity)

            // Calculate the width of the text and icon
            val contentWidth = width - paddingLeft - paddingRight
            val transformationMethod = transformationMethod
            // The transformed text is measured, so the width follows what is shown on screen
            // rather than the raw text.
            val text: String =
                transformationMethod?.getTransformation(getText(), this)?.toString()
                    ?: getText().toString()
            val textWidth = paint.measureText(text)
            // Drawable padding counts only when there is text. For example, icon 24, text 80 and
            // padding 8 give 112, so a 200 px content area yields dx 44.
            val contentWidthWithPadding =
                drawableWidth + textWidth + if (textWidth > 0) compoundDrawablePadding else 0

            // Center the content (icon + text)
            val dx = (contentWidth - contentWidthWithPadding) / 2

            // Move the canvas to the centered position
            canvas.translate(dx, 0f)
        }
        super.onDraw(canvas)
    }
}
