package app.list

import androidx.recyclerview.widget.RecyclerView

/** A row holder of the play summary list. */
typealias BaseViewHolder = RecyclerView.ViewHolder

/** The play lists' adapter base. */
typealias CategoryAdapterBase = app.recycler.CategoryAdapterBase
