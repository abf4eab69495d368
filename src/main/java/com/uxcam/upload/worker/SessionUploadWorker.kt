/*
 * Runs as a WorkManager coroutine worker that uploads one recorded session. The session id comes
 * from input data under KEY_SESSION_ID, and the upload is handed to a SessionUploader built from
 * the application context.
 */
package com.uxcam.upload.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.uxcam.internals.SessionUploader
import com.uxcam.screenaction.log.Verbose

class SessionUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    private val executor = SessionUploader(applicationContext)

    override suspend fun doWork(): Result {
        val sessionId = inputData.getString(KEY_SESSION_ID)

        // A null or blank id ends the work as a failure, which WorkManager does not retry.
        if (sessionId.isNullOrBlank()) {
            Verbose.debugW("[WORKER] Missing session_id input")
            return Result.failure()
        }

        Verbose.debugD("")

        executor.upload(sessionId)

        // Success is reported once upload returns.
        return Result.success()
    }

    companion object {
        private const val TAG = "SessionUploadWorker"
        /**
         * Callers must put the session id under this key in the work request's input data.
         */
        const val KEY_SESSION_ID = "session_id"
    }
}
