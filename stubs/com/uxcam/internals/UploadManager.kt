// Stand-in for the session-recording SDK's upload manager (its upload server can't be reached
// here). It keeps the list of session files waiting for upload; inspecting them uploads nothing,
// the files stay where they are on this machine.
package com.uxcam.internals

import android.util.Log
import java.io.File

object UploadManager {

    /** The files of recorded sessions that wait for an upload. */
    class Config(val pendingFiles: List<File>)

    private val pendingFiles = mutableListOf<File>()

    @JvmStatic
    fun getConfig(): Config = synchronized(pendingFiles) { Config(pendingFiles.toList()) }

    /** Drops the pending files that no longer exist; the others stay pending. */
    suspend fun inspectPendingUploads() {
        synchronized(pendingFiles) {
            pendingFiles.removeAll { !it.exists() }
            Log.d("UXCam", "upload stand-in: ${pendingFiles.size} session file(s) kept on this device")
        }
    }
}
