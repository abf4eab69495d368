/*
 * Runs one of five deferred routines on the worker thread, chosen by an integer code, after
 * casting five untyped arguments to the types that routine needs. Code 0 passes its arguments to a
 * WebSocket-open helper along with distribution data. Code 1 builds camera use cases, unbinds the
 * old ones and binds the new ones to the activity. Code 2 changes a view's margins. Code 3 fetches
 * JSON over HTTP, stores one string field in a shared reference and signals a thread waiting on
 * the lock. Any other code releases an audio track and counts down a shared counter that shuts
 * down a static executor when it reaches zero.
 */
package com.crowdin.platform.realtimeupdate

import android.media.AudioTrack
import android.os.Handler
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.pago.bills.domain.models.camera.ScanDependencies
import app.pago.bills.ui.cameraAcitivty.CameraActivity
import com.crowdin.platform.data.remote.api.DistributionInfoResponse
import e0.h0_2
import e0.p0_2
import e0.r_2
import app.lazy.FlowCollectorLambda
import listeners.f1_2
import listeners.k1_2
import listeners.n1_2
import listeners.w0_2
import listeners.y0
import net.ralmero.ConnectionListener
import ny.e_2
import org.json.JSONObject
import maps.service.k
import u6.f0_2
import u6.g0_2
import w0.d_2
import wx.i_2
import app.util5.oe
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Runs one of several deferred tasks, selected by [taskType], on the five given arguments.
 */
class MultiTaskRunnable(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val taskType: Int
) : Runnable {

    /**
     * Each branch casts its arguments without checks, so a caller that passes the wrong types gets
     * a ClassCastException here. Every taskType other than 0 to 3, including negatives, falls
     * through to the audio branch.
     */
    override fun run() {
        when (taskType) {
            // All five arguments go straight to a static helper, which does all the work for this
            // branch.
            0 -> `EchoWebSocketListener$onOpen$1`.onOpenWithDistribution(arg1 as EchoWebSocketListener, arg2 as FlowCollectorLambda<*>,
                arg3 as ConnectionListener, arg4 as DistributionInfoResponse.DistributionData.ProjectData,
                arg5 as DistributionInfoResponse.DistributionData.UserData)
            1 -> {

                val TAG = "CameraXBasic"

                val temp1 = arg1 as j0.b<*>;
                    val options = arg2 as ScanDependencies
                    val camera = arg3 as CameraActivity;
                    val cameraTemp2 = arg4 as () -> h0_2;
                    val cameraSelector = arg5 as r_2;
                    val displayId = CameraActivity.DEFAULT_FLAGS;
                    // The result of get() is cast to d_2, and that object is used for both the
                    // unbind and the bind below.
                    val cameraProviderTemp5 = temp1.get() as d_2;

                    // Preview configuration: aspect ratio (-1 means default) and rotation
                    val builder = gm.a_2(6, 0.toByte()).b as f1_2;
                    val aspectRatio = options.aspectRatio
                    builder.o(y0.L, if (aspectRatio == -1) 0 else aspectRatio)
                    val rotation = options.rotation
                    builder.o(y0.M, rotation)
                    // The same rotation value is written under two separate keys.
                    builder.o(y0.N, rotation)

                    val temFlavorName = n1_2(k1_2.c(builder));
                    y0.C(temFlavorName);



                    val builder1 = e0.f1_2(temFlavorName)
                    builder1.p = e0.f1_2.w
                    builder1.C(camera.binding.previewView.surfaceProvider)

                    val value1 = p0_2(0)
                    val captureOptions = value1.b
                    captureOptions.o(w0_2.b, 1)
                    captureOptions.o(y0.L, options.aspectRatio.let { if (it == -1) 0 else it })
                    captureOptions.o(y0.M, options.rotation)
                    // The built group is stored on the activity before binding because the bind
                    // call reads it back from camera.useCaseGroup.
                    camera.useCaseGroup = value1.c()

                    val analyzer = cameraTemp2.invoke()

                    // Unbind use cases before rebinding
                    Trace.beginSection(e_2.g("CX:unbindAll"))
                    try {
                        oe.a()
                        // Ending the trace section in finally keeps begin and end balanced even if
                        // the unbind throws.
                        d_2.b(cameraProviderTemp5, 0)
                        cameraProviderTemp5.c.V()
                    } finally {
                        Trace.endSection()
                    }
                    // If binding fails, the error is logged and swallowed, so camera.camera keeps
                    // its previous value and onCameraBound still runs.
                    try {
                        camera.camera = cameraProviderTemp5.c(
                            camera, cameraSelector,  builder1,  analyzer,
                            camera.useCaseGroup
                        )
                    } catch (exc: Exception) {
                        uc0.d_2.a.e("Camera: bindToLifecycle failed")
                        Log.e(TAG, "Use case binding failed", exc)
                    }
                    camera.onCameraBound()

            }
            2 -> {
                val view = arg1 as View;

                // The arguments are in the order left, right, top, bottom, but setMargins takes
                // left, top, right, bottom, so the values are reordered below.
                val leftMargin = arg2 as Int?;
                val rightMargin = arg3 as Int?;
                val topMargin = arg4 as Int?;
                val bottomMargin = arg5 as Int?;
                // The cast requires the view's layout params to be MarginLayoutParams.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams;
                // A null margin keeps the current value
                params.setMargins(leftMargin ?: params.leftMargin,
                    topMargin ?: params.topMargin,
                    rightMargin ?: params.rightMargin,
                    bottomMargin ?: params.bottomMargin
                );
                // The params object was changed in place, so a new layout pass has to be
                // requested.
                view.requestLayout();
            }
            3 -> {
                val url = arg1 as URL;
                val keyValue = arg2 as Ref.ObjectRef<String>;
                val key = arg3 as String;
                val lock = arg4 as ReentrantLock;
                val condition = arg5 as Condition;

                val connection = url.openConnection() as HttpURLConnection;
                try {
                    // The whole body is read as UTF-8. If anything in the try block throws, the
                    // error is caught below and the shared reference keeps its old value.
                    val input = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192);
                    val response = input.readText();
                    connection.inputStream.close();

                    val jsonObject = JSONObject(response);
                    // If the key is missing, optString gives an empty string instead of throwing.
                    val jsonKey = jsonObject.optString(key);
                    keyValue.element = jsonKey;
                } catch (e: Exception) {
                    Log.d(keys.Util::class.java.name, e.message ?: "Error getting public key");
                }
                finally {
                    // Signalling in finally wakes the waiting thread on success and on failure
                    // alike.
                    connection.disconnect();
                    // Wake up the thread waiting for the key
                    lock.withLock {
                        // Condition.signal must be called while holding the lock, which is why
                        // withLock wraps it. It wakes only one waiter.
                        condition.signal()
                    }
                }
            }
            else -> {
                val track = arg1 as AudioTrack;
                val obj = arg2 as i_2?;
                val monitorHandler = arg3 as Handler;
                val i = arg4 as g0_2;
                val monitorAgent = arg5 as b0.g_2;

                try {
                    // The finally block below still posts the notification and updates the counter
                    // even if flush or release throws.
                    track.flush()
                    track.release()
                } finally {
                    obj?.let {
                        // Nothing is posted if obj is null or if the handler's looper thread has
                        // already stopped.
                        if (monitorHandler.looper.thread.isAlive)
                            monitorHandler.post(k(it, 6, i))
                    }
                    monitorAgent.d()


                    // Shut the shared executor down once no task is pending
                    synchronized(f0_2.l0) {
                        // The counter is only changed while holding the f0_2.l0 monitor. For
                        // example, 2 goes to 1 and the executor stays up, while 1 goes to 0, which
                        // shuts it down and clears the field.
                        f0_2.n0--
                        if (f0_2.n0 == 0) {
                            f0_2.m0!!.shutdown()
                            f0_2.m0 = null
                        }
                    }
                }
            }
        }
    }

}
