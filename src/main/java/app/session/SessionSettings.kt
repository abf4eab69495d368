package app.session

/**
 * The crash reporter's per-session limits from the settings JSON's "session" object: at most
 * [maxCustomExceptionEvents] non-fatal events are kept for one session (8 when not given).
 */
class SessionSettings(val maxCustomExceptionEvents: Int)
