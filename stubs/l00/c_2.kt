// Stand-in for material's collapsing-text helper as a font callback reaches it (the library keeps
// these members private): o(typeface) takes the loaded collapsed typeface and reports a change,
// i(force) lays the text out again on its view.
package l00

import android.graphics.Typeface
import android.view.View

class c_2(private val view: View) {
    private var collapsedTypeface: Typeface? = null

    fun o(typeface: Typeface): Boolean {
        if (collapsedTypeface == typeface) {
            return false
        }
        collapsedTypeface = typeface
        return true
    }

    fun i(force: Boolean) {
        if (force || view.height > 0 && view.width > 0) {
            view.requestLayout()
        }
        view.invalidate()
    }
}
