/*
 * A predicate that matches items against targetId. Kind 0 compares the number in a Pair's first
 * slot, kind 1 asks a FocusNode, and any other kind compares a View's id.
 */
package app.ui.focus

import android.view.View
import focus.FocusNode

class IdMatcher(
    val targetId: Int,
    val kind: Int,
) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return when (kind) {
            0 -> ((item as Pair<*, *>).first as Number).toInt() == targetId
            1 -> (item as FocusNode).hasId(targetId)
            else -> (item as View).id == targetId
        }
    }
}
