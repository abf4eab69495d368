package session

/**
 * A running session that listeners follow; [sessioncore.SessionImpl] is the one the app keeps.
 */
interface Session
