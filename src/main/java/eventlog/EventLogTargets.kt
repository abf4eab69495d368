package eventlog

import android.util.Log

/**
 * The log outputs per level. Errors and warnings have a plain output, one for messages about a
 * service and one for messages nobody monitors; all of them go to the Android log here.
 */
class EventLogTargets(tag: String) {
    @JvmField val verboseLog: WebDialogListener = LevelLog(Log.VERBOSE, tag)
    @JvmField val debugLog: WebDialogListener = LevelLog(Log.DEBUG, tag)
    @JvmField val infoLog: WebDialogListener = LevelLog(Log.INFO, tag)
    @JvmField val warnLog: WebDialogListener = LevelLog(Log.WARN, tag)
    @JvmField val warnLogForService: WebDialogListener = LevelLog(Log.WARN, tag)
    @JvmField val warnLogUnmonitored: WebDialogListener = LevelLog(Log.WARN, tag)
    @JvmField val errorLog: WebDialogListener = LevelLog(Log.ERROR, tag)
    @JvmField val errorLogForService: WebDialogListener = LevelLog(Log.ERROR, tag)
    @JvmField val errorLogUnmonitored: WebDialogListener = LevelLog(Log.ERROR, tag)
}
