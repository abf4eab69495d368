/*
 * Holds the id of a single session as an immutable value.
 */
package app.session

data class SessionDetails(
    val sessionId: String
)
