package app.provider

/**
 * Counts the time since the provider list was last loaded for the map of [session]'s owner; after
 * five minutes the map is told to reload it.
 */
class ProviderRequestCoroutine(val session: Session) {
    var elapsedMillis = 0L

    class Session(val owner: MapContinuation)
}
