package app.ui.update

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConsentListBinding

/**
 * The subscriptions list's names for its binding's views, as the padding update reads them: the
 * header whose height the list leaves free at its top (the root layout, whose height the screen
 * keeps as its header height) and the list that scrolls under it.
 */
val ConsentListBinding.header: View?
    get() = rootLayout

val ConsentListBinding.content: RecyclerView
    get() = listView
