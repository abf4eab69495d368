package app.util6

import android.content.Context
import android.util.AttributeSet
import attributes.TypedArrayHolder

/**
 * Obtains the styled attributes of [attrs] for [styleable] and wraps them together with this context.
 */
fun Context.obtainAttributes(
    attrs: AttributeSet?, styleable: IntArray?
): TypedArrayHolder {
    // Default style attribute and resource are 0, so values come only from attrs and the theme.
    val typedArray = obtainStyledAttributes(attrs, styleable!!, 0, 0)
    return TypedArrayHolder(this, typedArray)
}
