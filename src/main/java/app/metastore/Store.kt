package app.metastore

/** Keeps the user's metadata: single values and maps of custom keys, by owner key. */
class Store {
    private val values = HashMap<String, String?>()
    private val keys = HashMap<String, Map<*, *>>()
    private val internalKeys = HashMap<String, Map<*, *>>()

    @Synchronized
    fun put(key: String, value: String?) {
        values[key] = value
    }

    /** Stores a snapshot of [entries]; internal keys are kept apart from the user's own. */
    @Synchronized
    fun putKeys(key: String, entries: Map<*, *>, isInternal: Boolean) {
        if (isInternal) internalKeys[key] = entries else keys[key] = entries
    }
}
