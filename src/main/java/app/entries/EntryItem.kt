package app.entries

/** One row of an entry list; [target] is what tapping it opens (null: nothing). */
data class EntryItem(val title: String?, val target: Any?)
