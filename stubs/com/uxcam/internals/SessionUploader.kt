// Stand-in for the session-recording SDK's session uploader (its upload server can't be reached
// here). Uploading a session only logs it: the session's files stay on this machine.
package com.uxcam.internals

import android.content.Context
import android.util.Log

class SessionUploader(private val context: Context) {

    suspend fun upload(sessionId: String) {
        Log.d("UXCam", "upload stand-in: session $sessionId kept on this device")
    }
}
