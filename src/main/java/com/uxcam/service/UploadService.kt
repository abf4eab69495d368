/*
 * Runs upload work asked for by start intents on a coroutine scope backed by Dispatchers.IO.
 * onStartCommand resolves a service name from the "arg_which_service" extra or the intent action,
 * packs it with the start id into a Message, and hands that to ServiceHelper.handleMessage on the
 * service's own scope. onDestroy cancels that scope and then, unless uploads are disabled, starts
 * a separate IO coroutine that inspects pending uploads and calls stepDone.
 */
package com.uxcam.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import com.uxcam.datamodel.RecordingSettings
import com.uxcam.internals.ServiceHelper
import com.uxcam.internals.UploadManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Suppress("unused")
class UploadService : Service(), CoroutineScope {

    /**
     * With a SupervisorJob, one failed child coroutine does not cancel the others launched here.
     */
    private val scope = SupervisorJob()
    private val serviceHelper = ServiceHelper()
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.IO

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        if (RecordingSettings.isUploadDisabled) {
            return
        }
        // A fresh scope is needed because the service scope was cancelled just above, so a
        // coroutine launched on it would not run.
        CoroutineScope(Dispatchers.IO).launch {
            UploadManager.inspectPendingUploads()
            serviceHelper.stepDone()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The service to run comes from the extra, or from the action when the extra is blank
        var action = intent?.getStringExtra("arg_which_service")
        if (action.isNullOrBlank()) {
            action = intent?.action
        }
        if (!action.isNullOrBlank()) {
            // The resolved name travels under the extra's key, in a new bundle when there are no
            // extras.
            val data = (intent?.extras ?: Bundle()).apply { putString("arg_which_service", action) }
            val message = Message()
            message.arg1 = startId
            message.data = data
            launch {
                serviceHelper.handleMessage(this@UploadService, message)
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        // stopSelf ends the service, which leads to onDestroy and its pending-upload check.
        stopSelf()
    }

    companion object {
        const val FLAG_NONE = 0

        init {
            UploadManager.getConfig()
            val config = UploadManager.getConfig()
            ArrayList(config.pendingFiles).toMutableList()
        }
    }
}
