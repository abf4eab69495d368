package app.events

/** The profile-changed event under the name the add-card sheet posts it by. */
typealias ProfileUpdatedEvent = ProfileChangedEvent
