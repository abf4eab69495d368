package app.entries

/** The entry list's adapter side: its [host] opens a tapped entry's target. */
class EntryAdapter(val host: Host) {

    /** The screen that opens entry targets. */
    fun interface Host {
        fun openEntry(target: Any)
    }
}
