package app.util5

import android.view.View

/** [ViewBindings.findChildViewById] under the name some binding inflaters call it by. */
object ChildViewFinder {
    @JvmStatic
    fun find(id: Int, rootView: View): View? = ViewBindings.findChildViewById(id, rootView)
}
