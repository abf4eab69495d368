package sessioncore

import session.Session

/**
 * The session with its listeners. The listener list is read and changed only while holding
 * [lock].
 */
class SessionImpl : Session {
    val lock = Any()

    val listeners = ArrayList<SessionListener>()
}
