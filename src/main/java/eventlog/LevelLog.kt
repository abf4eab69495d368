package eventlog

import android.util.Log

/**
 * Writes to the Android log at one priority, the arguments after the message.
 */
class LevelLog(private val priority: Int, private val tag: String) : WebDialogListener {
    override fun logOne(arg: Any?, message: String) = log("$message $arg")

    override fun logTwo(first: Any?, second: Any?, message: String) = log("$message $first $second")

    override fun logThree(message: String, first: Any?, second: Any?, third: Any?) = log("$message $first $second $third")

    override fun log(message: String) {
        Log.println(priority, tag, message)
    }
}
