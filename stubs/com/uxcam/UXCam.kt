// Stand-in for the session-recording SDK's public entry point (the SDK is not served here; its own
// capture, occlusion, touch-tracking and upload classes are built). startWithConfiguration begins a
// session: once a second, while the process is in the foreground, the windows of the activity af_2
// last saw resumed (ax_2) - its own and the dialogs, sheets and popups over it, as the window
// manager holds them - are captured through FrameCaptureModule's adapter, whose orchestrator picks
// the pipeline this device supports and whose occlusion processor covers the views the SDK
// occludes; each frame is kept as a PNG in the session's folder, numbered in the order the captures
// start, with the screen tagged at the time. StartLoopCoroutine has the screen-action tracker follow
// the touches of those windows; the touches it reports (z0_2) are kept as the session's actions.
// Screen names and events are kept with their times, the user's identity and properties with the
// session. stopSessionAndUploadData writes the session out (session.json) and hands it to
// UploadService, which uploads it.
package com.uxcam

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManager
import android.view.inspector.WindowInspector
import com.uxcam.datamodel.UXConfig
import com.uxcam.internals.ServiceHelper
import com.uxcam.internals.SessionUploader
import com.uxcam.internals.ax_2
import com.uxcam.internals.screenaction.StartLoopCoroutine
import com.uxcam.screenaction.OnScreenActionResult
import com.uxcam.screenaction.models.ViewRootData
import com.uxcam.screenaction.tracker.ScreenActionTracker
import com.uxcam.screenaction.utils.Util
import com.uxcam.screenshot.capture.di.FrameCaptureModule
import com.uxcam.service.UploadService
import com.uxcam.upload.worker.SessionUploadWorker
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object UXCam {
    private const val FRAME_INTERVAL_MS = 1000L

    private val main = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var userIdentity: String? = null
    private val userProperties = JSONObject()

    @Volatile
    private var session: Session? = null

    /** One recording: its folder, the screen shown now, and what was kept, each with its time since the start. */
    private class Session(val id: String, val appKey: String, val dir: File) {
        val started = SystemClock.uptimeMillis()
        var screen: String? = null
        val screens = JSONArray()
        val events = JSONArray()
        val actions = JSONArray()
        /** The frames kept, by their number. */
        val frames = java.util.TreeMap<Int, JSONObject>()
        var frameCount = 0
        val captures = ArrayList<Job>()
        val tracker = ScreenActionTracker()

        fun time() = SystemClock.uptimeMillis() - started
    }

    private val tick = object : Runnable {
        override fun run() {
            val current = session ?: return
            capture(current)
            main.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    @JvmStatic
    fun startWithConfiguration(config: UXConfig) {
        val context = UXCamContentProvider.appContext ?: return
        if (session != null) {
            return
        }
        val id = UUID.randomUUID().toString()
        session = Session(id, config.appKey, SessionUploader.sessionDir(context, id).apply { mkdirs() })
            .also { Util.a = it.started }
        main.postDelayed(tick, FRAME_INTERVAL_MS)
    }

    @JvmStatic
    fun stopSessionAndUploadData() {
        val ended = session ?: return
        main.removeCallbacks(tick)
        ended.tracker.stopLoop()
        main.post { // after the tracker has handed on the last touch
            if (session !== ended) return@post
            session = null
            scope.launch {
                synchronized(ended) { ArrayList(ended.captures) }.joinAll()
                val json = synchronized(ended) {
                    JSONObject().put("session_id", ended.id).put("app_key", ended.appKey).put("duration", ended.time())
                        .put("user_identity", userIdentity).put("user_properties", synchronized(userProperties) { JSONObject(userProperties.toString()) })
                        .put("screens", ended.screens).put("events", ended.events).put("actions", ended.actions)
                        .put("frames", JSONArray(ended.frames.values))
                }
                File(ended.dir, "session.json").writeText(json.toString())
                val context = UXCamContentProvider.appContext ?: return@launch
                withContext(Dispatchers.Main) {
                    context.startService(Intent(context, UploadService::class.java)
                        .putExtra("arg_which_service", ServiceHelper.UPLOAD_SESSION)
                        .putExtra(SessionUploadWorker.KEY_SESSION_ID, ended.id))
                }
            }
        }
    }

    @JvmStatic
    fun tagScreenName(screenName: String) {
        val current = session ?: return
        synchronized(current) {
            current.screen = screenName
            current.screens.put(JSONObject().put("name", screenName).put("time", current.time()))
        }
    }

    @JvmStatic
    fun logEvent(eventName: String, properties: Map<String, *>?) {
        val current = session ?: return
        val values = JSONObject()
        properties?.forEach { (key, value) -> values.put(key, value?.toString()) }
        synchronized(current) {
            current.events.put(JSONObject().put("name", eventName).put("time", current.time()).put("properties", values))
        }
    }

    /** Keeps a touch the tracker reported (see z0_2), with the screen shown when it was touched. */
    @JvmStatic
    fun addScreenAction(action: OnScreenActionResult) {
        val current = session ?: return
        val time = (action.time * 1000).toLong()
        synchronized(current) {
            val screen = (current.screens.length() - 1 downTo 0).map { current.screens.getJSONObject(it) }.firstOrNull { it.getLong("time") <= time }
            current.actions.put(JSONObject().put("name", action.name).put("event", action.event).put("class", action.className)
                .put("time", time).put("screen", screen?.getString("name")))
        }
    }

    @JvmStatic
    fun setUserIdentity(userIdentity: String?) {
        this.userIdentity = userIdentity
    }

    @JvmStatic
    fun setUserProperty(name: String, value: String?) {
        synchronized(userProperties) { userProperties.put(name, value) }
    }

    /** Captures the resumed activity's windows into the session, if the app is in the foreground. */
    private fun capture(current: Session) {
        val activity = ax_2.e.a().activity ?: return
        if (!UXCamContentProvider.sessionState.isInForeground || activity.window.decorView.width == 0) {
            return
        }
        val roots = WindowInspector.getGlobalWindowViews().filter { it.isShown && it.width > 0 && (it === activity.window.decorView || owner(it.context) === activity) }.map {
            val origin = IntArray(2)
            it.getLocationOnScreen(origin)
            ViewRootData(it, Rect(origin[0], origin[1], origin[0] + it.width, origin[1] + it.height), it.layoutParams as WindowManager.LayoutParams)
        }
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.Main, block = StartLoopCoroutine(ArrayList(roots), current.tracker, null) as suspend CoroutineScope.() -> Unit)
        val screen = current.screen
        val time = current.time()
        synchronized(current) {
            val number = current.frameCount++
            current.captures += scope.launch {
                val (bitmap, method, release) = FrameCaptureModule.getInstance().getAdapter(activity)
                    .captureFrame(activity, roots, screenTagName = screen)
                if (bitmap != null) {
                    val file = File(current.dir, "frame$number.png")
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    release?.invoke()
                    synchronized(current) {
                        current.frames[number] = JSONObject().put("file", file.name).put("time", time).put("screen", screen).put("method", method)
                    }
                }
            }
        }
    }

    /** The activity a window's context belongs to, or null (the activity's own window has the application's). */
    private fun owner(context: Context): Activity? {
        var at: Context? = context
        while (at is ContextWrapper && at !is Activity) {
            at = at.baseContext
        }
        return at as? Activity
    }
}
