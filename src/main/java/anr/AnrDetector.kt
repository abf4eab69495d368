/*
 * Scans the ActivityManager's error-state processes for one that belongs to this app and is not
 * responding. For such a process it snapshots the main thread's stack as a JSON array of frame
 * strings and sends it, with the process's short message, as a crash report. Any throwable goes to
 * CrashGuard.
 */
package anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.util5.CrashFilter
import app.util5.CrashReportBuilder
import crash.guard.CrashGuard
import org.json.JSONArray
import ui.layout.ReportSender
import java.util.concurrent.Executors

internal object AnrDetector {
    private val appUid = Process.myUid()
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    private val sender = ReportSender(2)

    /**
     * Holds the last stack JSON sent. A stack is compared only against this latest one, so an
     * earlier stack is sent again once a different one has come in between.
     */
    private var lastReportedStack: String = ""

    fun checkAnrStack(am: ActivityManager) {
        if (CrashGuard.isProtected(this::class.java)) return
        try {
            // This is null when no process is in an error state, which ends the check.
            val processes = am.processesInErrorState ?: return
            processes.forEach { process ->
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == appUid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = mainThread.stackTrace
                    val stacktraceJson = JSONArray().apply {
                        stackTrace.forEach { element ->
                            put(element.toString())
                        }
                    }.toString()
                    // Report each distinct main-thread stack only once.
                    if (stacktraceJson != lastReportedStack && CrashFilter.shouldReport(mainThread)) {
                        lastReportedStack = stacktraceJson
                        CrashReportBuilder.build(process.shortMsg, stacktraceJson).send()
                    }
                }
            }
        } catch (ex: Throwable) {
            CrashGuard.guardCrash(ex, this::class.java)
        }
    }
}
