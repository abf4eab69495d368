// Stand-in for the session-recording SDK's upload-service helper (the SDK's own server can't be
// had here). A start request of the upload service names its task: "upload_session" hands the
// session named by session_id to SessionUploader; the service's start is finished either way.
package com.uxcam.internals

import android.app.Service
import android.os.Message
import android.util.Log
import com.uxcam.upload.worker.SessionUploadWorker

class ServiceHelper {

    /** Handles one start request of the upload service: message.data names the task. */
    suspend fun handleMessage(service: Service, message: Message) {
        try {
            val sessionId = message.data?.getString(SessionUploadWorker.KEY_SESSION_ID)
            if (message.data?.getString("arg_which_service") == UPLOAD_SESSION && sessionId != null) {
                SessionUploader(service).upload(sessionId)
            }
        } finally {
            service.stopSelf(message.arg1)
        }
    }

    /** Marks the end of an upload step. */
    fun stepDone() {
        Log.d("UXCam", "upload step done")
    }

    companion object {
        const val UPLOAD_SESSION = "upload_session"
    }
}
