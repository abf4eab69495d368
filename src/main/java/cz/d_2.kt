package cz

import app.entries.EntryItem

/** Told when an entry row is tapped. */
interface d_2 {
    fun d(item: EntryItem, position: Int)
}
