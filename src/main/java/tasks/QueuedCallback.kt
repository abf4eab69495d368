package tasks

/** A completion listener waiting in a task's queue. */
interface QueuedCallback {
    fun onComplete(task: CompletedTask)
}
