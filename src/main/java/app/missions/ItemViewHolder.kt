package app.missions

/** The play lists' row holder that renders one view state per bind. */
typealias ItemViewHolder = adapters.ItemViewHolder
