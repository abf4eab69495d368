package errors

/** Errors no callback may swallow. */
object FatalErrors {
    /** Rethrows virtual-machine and linkage errors; any other throwable returns normally. */
    @JvmStatic
    fun rethrowIfFatal(e: Throwable) {
        when (e) {
            is VirtualMachineError -> throw e
            is ThreadDeath -> throw e
            is LinkageError -> throw e
        }
    }
}
