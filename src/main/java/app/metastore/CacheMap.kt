package app.metastore

/** Custom keys waiting to be written to the [Store]; callers lock on the map itself. */
class CacheMap {
    val entries = HashMap<String, String>()
}
