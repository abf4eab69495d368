// Stand-in for the session-recording SDK's upload-service helper (its upload server can't be
// reached here). A request to the upload service is logged and the service's start is finished at
// once; nothing is sent anywhere.
package com.uxcam.internals

import android.app.Service
import android.os.Message
import android.util.Log

class ServiceHelper {

    /** Handles one start request of the upload service: message.data names the task. */
    suspend fun handleMessage(service: Service, message: Message) {
        val task = message.data?.getString("arg_which_service")
        Log.d("UXCam", "upload stand-in: '$task' not sent, uploads stay on this device")
        service.stopSelf(message.arg1)
    }

    /** Marks the end of an upload step. */
    fun stepDone() {
        Log.d("UXCam", "upload stand-in: step done")
    }
}
