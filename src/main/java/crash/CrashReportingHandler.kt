/*
 * Uncaught-exception handler that walks the error's cause chain and, as soon as any stack frame in
 * it passes CrashFilter, logs the error and sends one crash report. Afterwards it always passes
 * the exception to the handler it wraps, if there is one.
 */
package crash

import app.util5.CrashFilter
import app.util5.CrashLogger
import app.util5.CrashReportBuilder
import reporting.CrashType
import stores.BillListTag

class CrashReportingHandler(
    val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        var cause: Throwable? = e
        var previous: Throwable? = null

        // Report once if any frame in the cause chain matches the filter
        causes@ while (true) {
            // Stops at the end of the chain or at a throwable that is its own cause.
            if (cause == null || cause === previous) break

            for (frame in cause.getStackTrace()) {
                if (CrashFilter.isCrashFrame(frame)) {
                    CrashLogger.log(e)
                    val report = CrashReportBuilder.create(e, CrashType.CrashReport)
                    report.send()
                    break@causes
                }
            }
            previous = cause
            cause = cause.cause
        }

        previousHandler?.uncaughtException(t, e)
    }

    companion object {
        val crashLogger: BillListTag = BillListTag(22)
        var defaultHandler: CrashReportingHandler? = null
    }
}
