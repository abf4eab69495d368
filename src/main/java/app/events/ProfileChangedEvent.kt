package app.events

/**
 * Posted after the user's profile changed, so the account screens reload it.
 */
class ProfileChangedEvent
