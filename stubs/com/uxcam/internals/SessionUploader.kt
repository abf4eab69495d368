// Stand-in for the session-recording SDK's session uploader (the SDK's own server can't be had
// here). A finished session's folder (session.json and its frames) goes as one JSON body, each frame
// a Base64 PNG, to RecordingSettings.uploadUrl (the server stand-in on this machine); once the
// server has taken it, the folder is deleted. With no address set, or the server unreachable, the
// session stays on the device.
package com.uxcam.internals

import android.content.Context
import android.util.Base64
import android.util.Log
import com.uxcam.datamodel.RecordingSettings
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SessionUploader(private val context: Context) {

    suspend fun upload(sessionId: String) = withContext(Dispatchers.IO) {
        val url = RecordingSettings.uploadUrl ?: return@withContext
        val dir = sessionDir(context, sessionId)
        try {
            val session = JSONObject(File(dir, "session.json").readText())
            val frames = session.getJSONArray("frames")
            for (i in 0 until frames.length()) {
                val frame = frames.getJSONObject(i)
                frame.put("png", Base64.encodeToString(File(dir, frame.getString("file")).readBytes(), Base64.NO_WRAP))
            }
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(session.toString().toByteArray()) }
            if (connection.responseCode / 100 == 2) {
                dir.deleteRecursively()
            }
            connection.disconnect()
        } catch (e: IOException) {
            Log.w("UXCam", "session $sessionId not uploaded, kept on this device", e)
        }
    }

    companion object {
        /** Where a session's frames and session.json are kept until uploaded. */
        fun sessionDir(context: Context, sessionId: String) = File(context.filesDir, "recorded_sessions/$sessionId")
    }
}
