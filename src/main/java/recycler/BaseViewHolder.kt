package recycler

/** A list row holder. */
typealias BaseViewHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
