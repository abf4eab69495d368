package events

/** Posted on the event bus when a mission claim changed the user's play state: screens reload. */
class RefreshEvent
