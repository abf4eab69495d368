package app.tasks

/**
 * Work posted to the main thread for a screen; [kind] picks the step.
 * Kind 27: a biometric attempt on the PIN dialog did not match. The system prompt shows the
 * failed attempt itself and stays open, so the dialog keeps waiting and changes nothing.
 */
class TaskRunner(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
