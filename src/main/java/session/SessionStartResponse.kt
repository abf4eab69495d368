package session

/**
 * The reply to starting or updating a session (BackendApi.createSession / updateSession). Nothing in the app reads its fields yet, so none are mapped.
 */
class SessionStartResponse
