package appcontext

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Set once the application has registered its context-based zone-rules initializer, so that a
 * second start of the application registers none.
 */
object ContextInitGuard {
    @JvmField
    val started = AtomicBoolean(false)
}
