package app.util5

import android.view.View

/** [ViewBindings.findChildViewById] under the name the bill list binder calls it by. */
object ViewFinder {
    @JvmStatic
    fun findView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(id, rootView)
}
