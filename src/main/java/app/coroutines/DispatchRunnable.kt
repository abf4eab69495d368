/*
 * Runs one callback picked by kind in run(), with 29 numbered kinds plus a default branch for any
 * other value. Each branch casts first and second to the types it expects, so callers must pair
 * every kind with matching objects or run() throws ClassCastException. The branches chain
 * executors, report WorkManager completion, raise player video events, update camera surfaces and
 * observers, deliver photo-capture results, step a snowfall animation, bind feed cards, wire
 * deferred providers and return a barcode scan result. Capture results pass through two runs: the
 * main-thread branches queue a further DispatchRunnable or CallbackDispatch on the request's
 * executor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import com.google.zxing.ResultMetadataType
import kotlinx.coroutines.launch
import java.util.concurrent.Future
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.net.Uri
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import android.widget.Toast
import app.pago.bills.ui.cameraAcitivty.CameraActivity
import cameraimpl.ObserverEntry
import cameraimpl.SurfaceHandle
import cameraimpl.ValueHolder
import cameraimpl.ValueObservable
import capture.CaptureException
import capture.CapturedImage
import capture.ReleasableResource
import capture.StateListener
import capture.SurfaceConsumer
import capture.SurfaceDemand
import cards.BaseCard
import com.crowdin.platform.auth.AuthActivity
import com.jalvedex.ro.solde.snowfall.SnowfallView
import com.journeyapps.barcodescanner.CaptureActivity
import com.upromania.galdenor.R
import common.Holder
import components.DeferredProvider
import components.ProviderSet
import events.EventNotifier
import feed.FeedState
import app.particles.Snowflake
import handlers.CaptureHandler
import app.util5.Checks
import helpers.LogWriter
import helpers.Threads
import inject.ProviderHandler
import inject.ValueProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import jobs.ChainedExecutor
import media.FrameSize
import observers.StateObserver
import pipeline.CallbackDispatch
import pipeline.CaptureCallbacks
import pipeline.PendingCapture
import pipeline.PhotoManager
import pipeline.PhotoRequest
import platform.Device
import player.DecodeStats
import player.PlayerListener
import player.PlayerCore
import player.VideoSizeEvent
import records.Entry
import scanning.ScanOutcome
import scanning.ScanSession
import source.PeriodKey
import tracking.Tracker
import updates.SparseUpdates
import video.GlSurfaceHolder

/**
 * Runs one of several small tasks, selected by [kind], on [first] and [second].
 */
class DispatchRunnable(@JvmField val first: Any?, @JvmField val kind: Int, secondObj: Any?) : Runnable {
    @JvmField
    val second: Any? = secondObj

    /**
     * Swaps the arguments: DispatchRunnable(executor, task, 0) stores task as first and executor
     * as second.
     */
    constructor(first: Any?, osecond: Runnable?, kind: Int) : this(osecond, kind, first)

    override fun run() {
        when (kind) {
            0 -> {
                val task = first as Runnable
                val executor = second as OrderedExecutor
                // The finally block makes the executor move on to its next queued task even when
                // this one throws.
                try {
                    task.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            1 -> {
                val dispatchQueue = second as androidx.lifecycle.h_2
                val runnable = first as Runnable
                val pending = dispatchQueue.d
                var added: Boolean

                // offer returns false instead of blocking when the queue cannot take more, and
                // that case is turned into an exception before a() is called.
                added = pending.offer(runnable)
                if (!added) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                dispatchQueue.a()
            }
            2 -> {
                val processor = first as Processor
                val workId = second as String
                // Passes false as the second argument after the work identified by workId has run.
                processor.onExecuted(workId, false)
            }
            3 -> {
                val runner = first as WorkerWrapper
                val future = second as ListenableFuture<*>
                // Cancellation of the runner's result is passed on to the outer future.
                // mFuture is package-private in WorkManager: read through reflection (a direct read crashes code generation).
                if ((WorkerWrapper::class.java.getDeclaredField("mFuture").apply { isAccessible = true }.get(runner) as java.util.concurrent.Future<*>).isCancelled) {
                    // cancel(true) also interrupts the outer future's work if it is running.
                    future.cancel(true)
                }
            }
            4 -> {
                AuthActivity.e(first as AuthActivity, second as String)
            }
            5 -> {
                val entry = first as Entry
                val size = second as FrameSize
                val listener = entry.target as PlayerListener
                val sdkInt = Device.sdkInt
                val player = listener.player
                // The new size is stored on the player before listeners are sent event 25, so a
                // listener that reads player.videoSize sees the new value.
                player.videoSize = size
                player.listeners.sendEvent(25, VideoSizeEvent(size))
            }
            6 -> {
                val entry = first as Entry
                val counters = second as DecodeStats
                synchronized(counters) {}
                val listener = entry.target as PlayerListener
                val sdkInt = Device.sdkInt
                val collector = listener.player.eventCollector
                // The event time is built from the reading period of the collector's period queue,
                // and the counters object goes into the EventNotifier it sends.
                val eventTime = collector.generateEventTime(collector.periodQueue.readingPeriod as PeriodKey)
                collector.sendEvent(eventTime, 1020, EventNotifier(eventTime, counters, 21))
            }
            7 -> {
                val observer = first as StateObserver
                val observable = second as ValueObservable
                observable.removeObserver(observer)
            }
            8 -> {
                val resource = first as ReleasableResource
                val other = second as ReleasableResource?
                resource.release()
                // The second resource is optional; only the first must be non-null.
                other?.release()
            }
            9 -> {
                val listener = first as StateListener
                val observable = second as ValueObservable
                observable.removeObserver(listener)
            }
            10 -> {
                val consumer = first as SurfaceConsumer
                val demand = second as SurfaceDemand
                consumer.onSurfaceDemand(demand)
            }
            11 -> {
                val holder = first as GlSurfaceHolder
                val texture = second as SurfaceTexture
                val oldTexture = holder.surfaceTexture
                val oldSurface = holder.surface
                // The players are switched to the new Surface before the old texture and surface
                // are released, so no player is left drawing into a released surface.
                val newSurface = Surface(texture)
                holder.surfaceTexture = texture
                holder.surface = newSurface
                for (listener in holder.listeners as CopyOnWriteArrayList<PlayerListener>) {
                    listener.player.setVideoOutput(newSurface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            12 -> {
                val callbacks = first as CaptureCallbacks
                // Every capture branch asserts the main thread and does nothing further once the
                // capture is aborted.
                val image: AutoCloseable = second as CapturedImage
                val capture = callbacks.request
                Threads.checkMainThread()
                if (capture.aborted) {
                    // An aborted capture still closes the image so that the image is not left
                    // open.
                    image.close()
                } else {
                    // The completion future must already be done, or checkState fails with the
                    // quoted message. markComplete then runs before the result is handed to the
                    // client's executor.
                    Checks.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        capture.completion.future.isDone
                    )
                    capture.markComplete()
                    val request = capture.photoRequest
                    request.executor.execute(CallbackDispatch(request, image, 1))
                }
            }
            13 -> {
                val callbacks = first as CaptureCallbacks
                val holder = second as Holder
                val capture = callbacks.request
                Threads.checkMainThread()
                if (!capture.aborted) {
                    Checks.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        capture.completion.future.isDone
                    )
                    capture.markComplete()
                    val request = capture.photoRequest
                    // The saved-file result reaches the client through kind 18 on the request's
                    // own executor.
                    request.executor.execute(DispatchRunnable(request, 18, holder))
                }
            }
            14 -> {
                val callbacks = first as CaptureCallbacks
                val bitmap = second as Bitmap
                val capture = callbacks.request
                Threads.checkMainThread()
                if (capture.aborted) {
                } else {
                    val request = capture.photoRequest
                    // The bitmap path neither checks the completion future nor calls markComplete,
                    // unlike the image, saved-file and error branches.
                    request.executor.execute(CallbackDispatch(request, bitmap, 2))
                }
            }
            15 -> {
                val callbacks = first as CaptureCallbacks
                val error = second as CaptureException
                val capture = callbacks.request
                Threads.checkMainThread()
                if (capture.aborted) {
                } else {
                    Checks.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        capture.completion.future.isDone
                    )
                    capture.markComplete()
                    Threads.checkMainThread()
                    val request = capture.photoRequest
                    // The error reaches the client through kind 17 on the request's executor,
                    // after the same completion check as the other results.
                    request.executor.execute(DispatchRunnable(request, 17, error))
                }
            }
            16 -> {
                val manager = first as PhotoManager
                val capture = second as PendingCapture
                // Drops the finished capture from the manager's set of requests still in flight.
                manager.inFlightRequests.remove(capture)
            }
            17 -> {
                val request = first as PhotoRequest
                val error: Throwable = second as CaptureException
                if (request.callback == null) {
                    throw IllegalStateException("One and only one callback is allowed.")
                } else {
                    Log.e("PhotoCapture", "Photo capture failed: " + error.message, error)
                }
            }
            18 -> {
                val request = first as PhotoRequest
                val holder = second as Holder
                // A null callback or holder throws NullPointerException here. The callback's host
                // must be a CameraActivity.
                val callback = Objects.requireNonNull(request.callback)
                Objects.requireNonNull(holder)
                val activity = callback.host as CameraActivity
                val uri = holder.value as Uri?
                Log.e("PhotoCapture", "Photo capture succeeded: $uri")
                // A null URI means the picture was not saved, so the user sees an error toast and
                // nothing is loaded.
                if (uri == null) {
                    Toast.makeText(activity, activity.getString(R.string.pago_save_img_err), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // The saved picture is shown on the camera screen, in the screen's lifecycle scope.
                activity.lifecycleScope.launch {
                    activity.loadImage(uri)
                }
            }
            19 -> {
                val surface = first as SurfaceHandle
                val stackTrace = second as String
                try {
                    // get() blocks this thread until the surface's termination future completes.
                    surface.terminationFuture.get()
                    // On a normal end, the count of active surfaces is decremented and logged
                    // together with the total count.
                    surface.printCounts(
                        SurfaceHandle.activeCount.decrementAndGet(),
                        SurfaceHandle.totalCount.get(),
                        "Surface terminated"
                    )
                } catch (e: Exception) {
                    // stackTrace is the trace passed in as second, printed so the log shows where
                    // the surface came from.
                    LogWriter.log("DeferrableSurface", "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace")
                    // The state is read under the surface's lock so that closed and useCount are
                    // reported consistently. The exception is rethrown as IllegalArgumentException
                    // with the original as its cause.
                    synchronized(surface.lock) {
                        val strFormat = "DeferrableSurface %s [closed: %b, use_count: %s] terminated " +
                                "with unexpected exception."
                        throw IllegalArgumentException(
                            String.format(strFormat, surface, surface.closed, surface.useCount),
                            e
                        )
                    }
                }
            }
            20 -> {
                val entry = first as Entry
                // setValue on MutableLiveData must run on the main thread, which is why this is
                // posted as a Runnable.
                val value = second as ObserverEntry
                (entry.data as MutableLiveData<Any?>).setValue(value)
            }
            21 -> {
                val wrapper = first as ObserverEntry
                val holder = second as ValueHolder
                // A wrapper that went inactive after this was queued gets no delivery.
                if (wrapper.active.get()) {
                    wrapper.observer.onChanged(holder.value)
                }
            }
            22 -> {
                val flakes = first as List<Snowflake>
                val view: View = second as SnowfallView
                val initMarker = SnowfallView.Companion
                for (flake in flakes) {
                    // A Snowflake's drift and fallSpeed are its x and y position, x and y its speed.
                    flake.drift += flake.x
                    flake.fallSpeed += flake.y
                    val positionY = flake.fallSpeed
                    val params = flake.config
                    val height = params.parentHeight

                    // Reset particle when it finds the bottom of the screen.
                    val heightDouble = height.toDouble() // Parent height, particle position limit.
                    if (positionY > heightDouble) {
                        // Past the bottom, a resettable flake respawns. After one extra step it
                        // respawns with null; otherwise it respawns at -size, just above the top.
                        if (flake.reset) {
                            if (flake.spawnFromTop) {
                                flake.spawnFromTop = false
                                flake.respawn(null)
                            } else {
                                flake.respawn(-flake.size.toDouble())
                            }
                        } else {
                            // A non-resettable flake is parked just below the bottom edge and
                            // flagged, so it stays out of view.
                            flake.fallSpeed = heightDouble + flake.size
                            flake.spawnFromTop = true
                        }
                    }

                    // Fading out the particle as it falls.
                    if (params.fadingEnabled) {
                        val paint = flake.paint.value as Paint
                        val maxAlpha = flake.alpha
                        // Alpha falls linearly with depth: with height 1000, position 500 and
                        // maximum alpha 255, the paint gets 0.5 × 255 = 127.
                        paint.alpha = ((height - flake.fallSpeed).toFloat() / height * maxAlpha).toInt()
                    }
                }
                // One redraw is requested for the next animation frame, after every flake has
                // moved.
                view.postInvalidateOnAnimation()
            }
            23 -> {
                val cards = first as List<BaseCard>
                val state = second as FeedState
                for (baseCard in cards) {
                    val data = state.data
                    baseCard.data = data
                    // Every card gets the same state data and is rebound with its own key.
                    baseCard.bind(baseCard.key, data)
                }
            }
            24 -> {
                val task = first as Runnable
                val executor = second as ChainedExecutor
                try {
                    task.run()
                } finally {
                    // The finally block makes the chained executor move on even when the task
                    // throws.
                    executor.scheduleNext()
                }
            }
            25 -> {
                val completer = first as CallbackToFutureAdapter.Completer<Any?>
                val future = second as Future<*>
                // The adapter's future is completed with null first, then the other future is
                // cancelled, interrupting it if it is running.
                completer.set(null)
                future.cancel(true)
            }
            26 -> {
                val tracker = first as Tracker
                val array = second as LongSparseArray<*>
                SparseUpdates.apply(tracker, array)
            }
            27 -> {
                val provider = first as DeferredProvider
                val delegate = second as ValueProvider
                // A delegate can be installed once; a second call finds a delegate other than
                // EMPTY and throws.
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }

                val pendingRegistrations: ProviderHandler?

                synchronized(provider) {
                    // The pending handler is taken and cleared under the lock together with
                    // installing the delegate, so a later registration sees the delegate instead
                    // of the handler.
                    pendingRegistrations = provider.handler
                    provider.handler = null
                    provider.delegate = delegate
                }

                // The handler runs outside the lock with the new delegate.
                pendingRegistrations!!.handle(delegate)
            }
            28 -> {
                val set = first as ProviderSet
                val provider = second as ValueProvider
                synchronized(set) {
                    // Before the real set exists, providers are queued. After it exists, each
                    // provider is resolved with get() and its value added, all under the set's
                    // lock.
                    if (set.actualSet == null) {
                        set.providers.add(provider)
                    } else {
                        set.actualSet.add(provider.get())
                    }
                }
            }
            else -> {
                val handler = first as CaptureHandler
                val outcome = second as ScanOutcome
                val rawResult = outcome.result
                val session = handler.manager as ScanSession
                val activity: CaptureActivity = session.activity
                var imagePath: String? = null
                // The scanned frame is saved as an image file only when the session asks for its
                // path.
                if (session.returnImagePath) {
                    val frame = outcome.frameData
                    val image = frame.rawImage
                    val rotateCount = frame.rotation
                    val rect = Rect(0, 0, image.width, image.height)
                    val out = YuvImage(image.data, frame.imageFormat, image.width, image.height, null)
                    val jpegStream = ByteArrayOutputStream()
                    // The YUV frame is compressed to JPEG at quality 90 so that BitmapFactory can
                    // decode it.
                    out.compressToJpeg(rect, 90, jpegStream)
                    val imageBytes = jpegStream.toByteArray()
                    val options = BitmapFactory.Options()
                    // inSampleSize 2 halves both dimensions, so a 1280×720 frame decodes to
                    // 640×360.
                    options.inSampleSize = 2 // Adjust maximum size
                    var srcBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
                    // The bitmap is rotated by the frame's rotation in degrees; a rotation of 0
                    // skips the extra copy.
                    if (rotateCount != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(rotateCount.toFloat())
                        srcBitmap =
                            Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.width, srcBitmap.height, matrix, false)
                    }
                    try {
                        val bitmapFile = File.createTempFile("barcodeimage", ".jpg", activity.cacheDir)
                        val output = FileOutputStream(bitmapFile)
                        srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                        output.close()
                        imagePath = bitmapFile.absolutePath
                    } catch (e: IOException) {
                        // If writing fails, imagePath stays null and the result carries no image
                        // path.
                        Log.w("i", "Unable to create temporary file and store bitmap! $e")
                    }
                }

                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                intent.putExtra("SCAN_RESULT", rawResult.text)
                intent.putExtra("SCAN_RESULT_FORMAT", rawResult.barcodeFormat.toString())
                val rawBytes = rawResult.rawBytes
                // Raw bytes are attached only when present and non-empty.
                if (rawBytes != null && rawBytes.isNotEmpty()) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                val metadata = rawResult.resultMetadata
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            metadata[ResultMetadataType.UPC_EAN_EXTENSION]!!.toString()
                        )
                    }
                    val orientationDegrees = metadata[ResultMetadataType.ORIENTATION] as Number?
                    if (orientationDegrees != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientationDegrees.toInt())
                    }
                    val ecLevel = metadata[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel)
                    }
                    val byteSegments = metadata[ResultMetadataType.BYTE_SEGMENTS] as Iterable<ByteArray>?
                    if (byteSegments != null) {
                        // Segments get extras numbered from 0 in iteration order, so two segments
                        // give _0 and _1.
                        var i = 0
                        for (byteSegment: ByteArray in byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$i", byteSegment)
                            i++
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath)
                }
                // The result is set before the session closes, so the caller receives the intent.
                activity.setResult(Activity.RESULT_OK, intent)
                session.closeAndFinish()
            }
        }
    }
}
