/*
 * Reports a String lookup task's outcome straight to the handler. It passes the result through, or
 * passes null when the task failed, returned a null or empty string, or threw while being read,
 * and it records any exception with the crash reporter.
 */
package app.di

class AddressLookupListener(private val onResult: app.dispatch3.DashboardStateHandler) :
    app.tasks.CompletionHandler<String>,
    app.tasks.FailureHandler {

    override fun onFailure(exception: Exception) {
        app.crash.CrashReporter.getInstance().recordException(exception)
        onResult.invoke(null)
    }

    override fun onComplete(task: app.tasks.PendingTask<String>) {
        try {
            if (task.isSuccessful) {
                val result = task.result
                onResult.invoke(
                    if (result != null && result.isNotEmpty()) result
                    else null
                )
            } else {
                task.exception?.let {
                    app.crash.CrashReporter.getInstance().recordException(it)
                }
                onResult.invoke(null)
            }
        } catch (e: Exception) {
            app.crash.CrashReporter.getInstance().recordException(e)
            onResult.invoke(null)
        }
    }
}
