package app.timing

/** Work handed over to run once, later; [runScheduled] runs it. */
class ScheduledWork(private val work: Runnable) {

    companion object {
        @JvmStatic
        fun runScheduled(scheduled: ScheduledWork) {
            scheduled.work.run()
        }
    }
}
