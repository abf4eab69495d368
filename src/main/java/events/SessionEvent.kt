package events

/**
 * Posted on the event bus when the user's session ends from the PIN prompt (it was cancelled):
 * the dashboard then clears the user data and goes back to onboarding.
 */
class SessionEvent
