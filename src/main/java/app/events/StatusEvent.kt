package app.events

/**
 * Whether the status view is shown.
 */
data class StatusEvent(val visible: Boolean)
