package eventlog

/**
 * One log output: a message with up to three arguments.
 */
interface WebDialogListener {
    fun logOne(arg: Any?, message: String)

    fun logTwo(first: Any?, second: Any?, message: String)

    fun logThree(message: String, first: Any?, second: Any?, third: Any?)

    fun log(message: String)
}
