// Stand-in for the session-recording SDK's upload manager (its upload server can't be reached
// here; see SessionUploader). The pending files are the sessions that were recorded and written
// out (session.json) but are still on this device, their upload not taken by the server. The
// upload service, as it ends, runs inspectPendingUploads, which uploads them again.
package com.uxcam.internals

import com.uxcam.UXCamContentProvider
import java.io.File

object UploadManager {

    /** The folders of recorded sessions that wait for an upload. */
    class Config(val pendingFiles: List<File>)

    @JvmStatic
    fun getConfig(): Config {
        val context = UXCamContentProvider.appContext ?: return Config(emptyList())
        val kept = SessionUploader.sessionDir(context, "").listFiles().orEmpty()
        return Config(kept.filter { File(it, "session.json").exists() })
    }

    /** Uploads again each session still waiting. */
    suspend fun inspectPendingUploads() {
        val context = UXCamContentProvider.appContext ?: return
        getConfig().pendingFiles.forEach { SessionUploader(context).upload(it.name) }
    }
}
