package app.util5

import java.io.File

/** Checks on the running process that a debugger or instrumentation would leave traces in. */
object RuntimeChecks {

    /** True when /proc/self/status names a tracer process (TracerPid other than 0). */
    @JvmStatic
    fun isTracerAttached(): Boolean {
        val status = File("/proc/self/status")
        if (!status.canRead()) {
            return false
        }
        for (line in status.readLines()) {
            if (line.startsWith("TracerPid:")) {
                return line.substringAfter(':').trim() != "0"
            }
        }
        return false
    }

    /** The open TCP connections of the process's network namespace (/proc/net/tcp, header dropped). */
    @JvmStatic
    fun readTcpConnections(): List<String> {
        val table = File("/proc/net/tcp")
        if (!table.canRead()) {
            return emptyList()
        }
        return table.readLines().drop(1)
    }
}
