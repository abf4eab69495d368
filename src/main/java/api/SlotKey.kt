package api

/** Identifies a registered listener by the listener itself and a tag naming its type. */
data class SlotKey(val listener: Any?, val tag: String)
