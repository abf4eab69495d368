/*
 * Switches text to the given typeface family while keeping the paint's current style, such as bold
 * or italic, for both drawing and measuring so layout matches what is drawn.
 */
package ui.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(
    val typeface: Typeface?
) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        val oldStyle: Int
        val old: Typeface? = tp.typeface
        oldStyle = old?.style ?: 0
        tp.typeface = Typeface.create(typeface, oldStyle)
    }
    override fun updateMeasureState(tp: TextPaint) {
        val oldStyle: Int
        val old: Typeface? = tp.typeface
        oldStyle = old?.style ?: 0
        tp.typeface = Typeface.create(typeface, oldStyle)
    }
}
