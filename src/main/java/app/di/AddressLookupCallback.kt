/*
 * Receives the outcome of a String lookup task and reports it. A non-empty result goes to the
 * result handler. A failed task, a null or empty result, or any exception thrown here is recorded
 * with the crash reporter when one exists, and the handler is then passed to the poster's
 * runAfterDelay instead.
 */
package app.di

class AddressLookupCallback(
    private val onResult: app.dispatch3.DashboardStateHandler,
    private val errorHandler: app.di.MainThreadPoster
) :
    app.tasks.CompletionHandler<String>,
    app.tasks.FailureHandler {

    /**
     * Builds the same wiring with the two arguments given in swapped order.
     */
    constructor(
        errorHandler: app.di.MainThreadPoster,
        onResult: app.dispatch3.DashboardStateHandler
    ) : this(onResult, errorHandler)

    override fun onFailure(exception: Exception) {
        app.crash.CrashReporter.getInstance().recordException(exception)
        errorHandler.runAfterDelay(onResult)
    }

    override fun onComplete(task: app.tasks.PendingTask<String>) {
        try {
            if (task.isSuccessful) {
                val result = task.result
                if (result != null && result.isNotEmpty()) {
                    onResult.invoke(result)
                    return
                }
            } else {
                task.exception?.let {
                    app.crash.CrashReporter.getInstance().recordException(it)
                }
            }
            errorHandler.runAfterDelay(onResult)
        } catch (e: Exception) {
            app.crash.CrashReporter.getInstance().recordException(e)
            errorHandler.runAfterDelay(onResult)
        }
    }
}
