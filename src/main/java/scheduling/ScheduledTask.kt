package scheduling

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A scheduled piece of work that can be called off: the flag the work reads before it runs and the
 * future of its schedule (see app.dispatch.MixedHelper.cancelScheduled).
 */
class ScheduledTask(
    @JvmField val cancelFlag: AtomicBoolean,
    @JvmField val future: ScheduledFuture<*>,
)
