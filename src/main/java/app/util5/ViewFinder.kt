package app.util5

import android.view.View

/** [ViewBindings.findChildViewById] under the name the bill list binder calls it by. */
object ViewFinder {
    @JvmStatic
    fun findView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(id, rootView)

    /** The same lookup, as the payment list's row inflaters call it. */
    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = findView(id, rootView)

    /** The same lookup, as the due-date screen's binder calls it. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = findView(id, rootView)
}
