package registry

import appcontext.ContextInitializer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The zone-rules initializer chosen at start-up: [initializer] may be set once, and only while
 * [initialized] is still false.
 */
object InitializerRegistry {
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmField
    val initializer = AtomicReference<ContextInitializer?>(null)
}
