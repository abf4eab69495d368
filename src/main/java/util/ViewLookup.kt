package util

import android.view.View

/** [app.util5.ViewBindings.findChildViewById] under the name the bill filter sheet calls it by. */
object ViewLookup {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = app.util5.ViewBindings.findChildViewById(id, rootView)
}
