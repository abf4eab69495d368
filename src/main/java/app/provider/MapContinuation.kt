package app.provider

/** The map screen's provider list state: [refreshNeeded] asks it to load the list again. */
class MapContinuation {
    var refreshNeeded = false
}
