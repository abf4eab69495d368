package events

/**
 * Says that the user's notification updates (their count and consent state) changed; the account
 * screen refreshes its inbox badge and reloads the profile, the notification updates screen its
 * visibility. It carries nothing.
 */
class NotificationUpdatesEvent
