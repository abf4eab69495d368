package apicall

/**
 * Helpers of the service calls' callbacks.
 */
object CallUtils {

    /** Rethrows the errors a callback must never swallow (the VM's, linking and thread death). */
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError) {
            throw t
        }
        @Suppress("DEPRECATION")
        if (t is ThreadDeath) {
            throw t
        }
        if (t is LinkageError) {
            throw t
        }
    }
}
