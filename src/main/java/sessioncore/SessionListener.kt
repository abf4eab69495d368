package sessioncore

import session.Session

/**
 * Told when the session it was added to changes.
 */
fun interface SessionListener {
    fun onSessionChanged(session: Session)
}
