package attributes

import android.content.Context
import android.content.res.TypedArray

/**
 * Styled attributes obtained for a view, kept with the context they were obtained from.
 */
class TypedArrayHolder(val context: Context, val typedArray: TypedArray) {
    fun getString(index: Int): String? = typedArray.getString(index)

    fun recycle() {
        typedArray.recycle()
    }
}
