package app.events

/** A confirmed profile change, as the dashboard's result handler posts it: the profile-changed event the account screens reload on. */
typealias ActionCompletedEvent = ProfileChangedEvent
