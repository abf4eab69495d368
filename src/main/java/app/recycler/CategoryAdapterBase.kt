package app.recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A row holder of the play screens' sectioned lists. */
typealias BaseViewHolder = RecyclerView.ViewHolder

/**
 * The play screens' sectioned lists (missions, categories): rows diffed by [diffCallback] on a
 * background thread, each row type with its own holder.
 */
abstract class CategoryAdapterBase(diffCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback)
