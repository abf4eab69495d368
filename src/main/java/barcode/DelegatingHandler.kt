/*
 * One adapter class implements many unrelated callback interfaces and forwards each call to the
 * target object it was built with. The class holds only the two constructor fields, target and
 * kind, and never changes them. Each method casts target to the type that method needs, and
 * several methods also branch on kind, so a caller must pair a kind with a target of the matching
 * type or the call fails with ClassCastException. The methods cover fragment results, a list of
 * track candidates, response mapping, camera frame arrival, stream subscription, a gzip JSON
 * upload over HTTP, display refresh timing and future completers.
 */
package barcode

import android.os.Bundle
import android.util.Log
import android.view.Display
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment
import account.AppAppearanceFragment
import app.loader.CacheWriter
import app.loader.CallbackDispatcher
import app.loader.QueryCache
import callbacks.ValueCallback
import capture.CaptureException
import capture.CapturedImage as CaptureOutput
import camera.ImageQueue
import camera.ImageSink
import cameraimpl.FrameListener as ImageAvailableListener
import cameraimpl.FrameReader as ImageReaderSource
import app.scheduling.CaptureHolder
import com.google.common.collect.ImmutableList
import collect.CapacityPolicy
import collect.CollectChecks
import collect.EventSink
import collect.ImmutableSequence
import app.coroutines.DispatchLambda
import app.coroutines.DispatchRunnable
import io.reactivex.rxjava3.core.SingleEmitter
import com.google.firebase.encoders.EncodingException
import events.MediaEvent
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import app.home.widget.AccountsSliderWidgetResponse
import app.home.widget.HomeAdCustomSliderWidgetResponse
import app.home.widget.HomeAdDefaultSliderWidgetResponse
import app.home.widget.HomeAdOfferSliderWidgetResponse
import app.home.widget.HomeAdSpecialSliderWidgetResponse
import app.home.widget.HomeChipsSliderWidgetResponse
import app.home.widget.HomeGridWidgetResponse
import app.home.widget.HomeInfoBannerWidgetResponse
import app.home.widget.HomeOffersSliderWidgetResponse as HomeSliderWidgetResponse
import app.home.widget.HomeSubItemsWidgetResponse
import app.home.widget.HomeResponse as HomeWidgetListResponse
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.launch
import transport.TransportRequest
import transport.TransportResponse
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.cct.internal.LogResponse
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Log as MediaLog
import io.reactivex.rxjava3.functions.Consumer
import pipeline.ImageProcessingNode
import pipeline.ProcessingRequest
import requests.PendingRequest
import repository.ResponseCallback
import app.callbacks.ResultDispatcher
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Function
import app.onboarding.OnboardingViewModel
import app.onboarding.SplashResultHandler
import app.onboarding.LegalDocument as StepResult
import app.rules.SessionRegistry
import maintenancevm.MaintenanceViewModel
import app.onboarding.SplashStepHandler
import com.google.android.datatransport.runtime.logging.Logging
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import trackselection.TrackCandidate
import trackselection.TrackInfoFactory
import transport.TransportClient
import app.util5.FlowConverters
import app.util5.AppUtils.applyIoMainObservable
import util.ThreadChecks
import video.FrameReleaseHelper

// Shared callback implementation; [kind] selects which behaviour applies to [target].
class DelegatingHandler(@JvmField val target: Any, @JvmField val kind: Int) :
    FragmentResultListener,
    Function<Any, Any>,
    Resolver<Any>,
    TrackInfoFactory,
    Consumer<Any>,
    SingleOnSubscribe<Any>,
    ValueCallback,
    ImageSink,
    ImageAvailableListener {

    /**
     * Kind 0 treats target as a BarcodeInfoFragment and starts bill creation from the date in the
     * bundle. Every other kind treats target as an AppAppearanceFragment and only refreshes its
     * theme label. Neither branch reads requestKey.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                val barcodeInfoFragment = target as BarcodeInfoFragment

                // Bundle.getLong returns 0 when "dateResult" is absent, so a result without a date
                // still reaches createBill, with 0.
                val dateResult = bundle.getLong("dateResult")
                val viewModel = barcodeInfoFragment.viewModel
                // The coroutine runs in viewModelScope on the view model's own dispatcher, so it
                // is cancelled when the view model is cleared. This method returns before the bill
                // is created.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.createBill(
                        dateResult,
                        forceSaving = true,
                    )
                }
            }

            else -> {
                val appAppearanceFragment = target as AppAppearanceFragment

                appAppearanceFragment.updateThemeLabel()
            }
        }
    }

    /**
     * Builds one TrackCandidate per track in the group. Track i is paired with formatSupport[i],
     * so formatSupport needs at least trackGroup.length entries, or the loop throws
     * ArrayIndexOutOfBoundsException. An empty group yields a sequence with count 0.
     */
    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): ImmutableList<*> {
        val params = target as DefaultTrackSelector.Parameters

        CollectChecks.checkNonnegative(4, "initialCapacity")
        var elements = arrayOfNulls<Any>(4)
        var count = 0
        for (index in 0..<trackGroup.length) {
            val candidate =
                TrackCandidate(
                    rendererIndex,
                    trackGroup,
                    index,
                    params,
                    formatSupport[index],
                )
            // Grows the backing array only when it is full. Example: with six tracks, the fifth
            // add gives newCount 5, which exceeds size 4, so the array is copied to
            // expandedCapacity(4, 5) slots, and the sixth add fits without another copy.
            val newCount = count + 1
            if (elements.size < newCount) {
                elements = elements.copyOf(CapacityPolicy.expandedCapacity(elements.size, newCount))
            }
            elements[count] = candidate
            count = newCount
        }
        // Count is passed along with the array because the array can hold more slots than were
        // filled.
        return ImmutableSequence.fromArray(count, elements)
    }

    /**
     * Forwards to the target's publish. An event that is not a MediaEvent throws
     * ClassCastException before publish is called.
     */
    override fun accept(event: Any) {
        (target as EventSink).publish(event as MediaEvent)
    }

    /**
     * Kinds 1 and 6 call a ResponseCallback, kinds 8 through 17 call a CacheWriter, and kinds 25
     * and 26 call the splash handlers. Each result is cast to the type expected for that kind, so
     * a result of the wrong type throws here. Any other kind falls to the onboarding branch.
     */
    override fun apply(o: Any): Any {
        when (kind) {
            1 -> {
                val callback = target as ResponseCallback
                return callback.invoke(o) as List<*>
            }

            6 -> {
                val callback = target as ResponseCallback
                return callback.invoke(o) as HomeWidgetListResponse
            }

            8 -> {
                val writer = target as CacheWriter
                return writer.invoke(o) as HomeGridWidgetResponse
            }

            9 -> {
                val writer = target as CacheWriter
                return writer.invoke(o) as HomeAdCustomSliderWidgetResponse
            }

            10 -> {
                val writer = target as CacheWriter
                return writer.invoke(o) as HomeSliderWidgetResponse
            }

            11 -> {
                val writer = target as CacheWriter
                return writer.invoke(o) as HomeInfoBannerWidgetResponse
            }

            12 -> {
                val writer = target as CacheWriter
                return writer.invoke(o) as HomeChipsSliderWidgetResponse
            }

            13 -> {
                val writer = target as CacheWriter
                return writer.invoke(o) as AccountsSliderWidgetResponse
            }

            14 -> {
                val writer = target as CacheWriter
                return writer.invoke(o) as HomeAdOfferSliderWidgetResponse
            }

            15 -> {
                val writer = target as CacheWriter
                return writer.invoke(o) as HomeAdDefaultSliderWidgetResponse
            }

            16 -> {
                val writer = target as CacheWriter
                return writer.invoke(o) as HomeSubItemsWidgetResponse
            }

            17 -> {
                val writer = target as CacheWriter
                return writer.invoke(o) as HomeAdSpecialSliderWidgetResponse
            }

            25 -> {
                val handler = target as SplashStepHandler
                return handler.invoke(o) as Single<*>
            }

            26 -> {
                val handler = target as SplashResultHandler
                return handler.invoke(o) as Single<*>
            }

            else -> {
                val viewModel = target as OnboardingViewModel
                val single: Single<*>
                // A StepResult input is passed through unchanged, wrapped in a Single, without
                // checking maintenance.
                if (o is StepResult) {
                    single = Single.just(o)
                } else {
                    // With no current session, config and flags are both null and the condition
                    // below is false, so consent is loaded.
                    val config = SessionRegistry.getCurrentSession()
                    val flags = config?.remoteMaintenanceConfig
                    // Example: maintenance enabled and bypass off gives Single.just(true), and
                    // consent is not loaded. Maintenance enabled with bypass on, or maintenance
                    // disabled, loads consent.
                    if (flags?.enabled == true && !MaintenanceViewModel.bypassMaintenance) {
                        single = Single.just(true)
                    } else {
                        single = viewModel.legalRepository.loadConsent(false)
                    }
                }
                return single
            }
        }
    }

    override fun onFrameAvailable(reader: ImageReaderSource) {
        when (kind) {
            24 -> {
                val queue = target as ImageQueue
                // The pending count is raised under the queue's own lock before the reader is
                // enqueued, so it already counts this frame when enqueue runs.
                synchronized(queue.lock) {
                    queue.pendingCount = queue.pendingCount + 1
                }
                queue.enqueue(reader)
            }

            else -> {
                // A null image and an IllegalStateException from acquireLatestImage go through the
                // same failure steps. Only the catch path attaches the exception as the cause.
                val owner = target as ImageProcessingNode
                try {
                    val image = reader.acquireLatestImage()
                    if (image != null) {
                        owner.onImage(image)
                    } else {
                        // With no current request, the failure is dropped without any report.
                        val request = owner.currentRequest ?: return
                        val requestId: Int = request.id
                        val runtime = CaptureException("Failed to acquire latest image", null)
                        ThreadChecks.checkMainThread()
                        // The failure is applied only if the current request still has the id
                        // captured above. Otherwise it belongs to a different request and is
                        // ignored.
                        val current = owner.currentRequest ?: return
                        if (current.id != requestId) {
                            return
                        }
                        val node = current.node

                        val task = node.photoRequest
                        ThreadChecks.checkMainThread()
                        // An aborted node gets no error, no retry and no completion mark.
                        if (node.aborted) return
                        ThreadChecks.checkMainThread()

                        // Example: retriesLeft 2 becomes 1 and the task is retried after the error
                        // is reported. With retriesLeft 0, a DispatchRunnable carrying the
                        // exception is run on the task's executor instead, and no retry follows.
                        var retried = 0
                        val retriesLeft = task.retriesLeft
                        if (retriesLeft > 0) {
                            task.retriesLeft = retriesLeft - 1
                            retried = 1
                        }
                        if (retried == 0) {
                            ThreadChecks.checkMainThread()
                            task.executor.execute(DispatchRunnable(task, 17, runtime))
                        }
                        // The node is marked complete before its error listener runs and before
                        // any retry is queued.
                        node.markComplete()
                        node.errorListener.onError(runtime)
                        if (retried != 0) {
                            node.retryHandler.retry(task)
                        }
                    }
                } catch (e: IllegalStateException) {
                    // Same steps as the null-image branch, but the caught IllegalStateException is
                    // kept as the cause of the CaptureException.
                    val request = owner.currentRequest ?: return
                    val requestId = request.id
                    val failure = CaptureException("Failed to acquire latest image", e)
                    ThreadChecks.checkMainThread()
                    val current = owner.currentRequest ?: return
                    if (current.id != requestId) {
                        return
                    }
                    val node = current.node
                    val task = node.photoRequest
                    ThreadChecks.checkMainThread()
                    if (node.aborted) return
                    ThreadChecks.checkMainThread()
                    var retried = 0
                    val retriesLeft = task.retriesLeft
                    if (retriesLeft > 0) {
                        task.retriesLeft = retriesLeft - 1
                        retried = 1
                    }
                    if (retried == 0) {
                        ThreadChecks.checkMainThread()
                        task.executor.execute(DispatchRunnable(task, 17, failure))
                    }
                    node.markComplete()
                    node.errorListener.onError(failure)
                    if (retried != 0) {
                        node.retryHandler.retry(task)
                    }
                }
            }
        }
    }

    /**
     * Forwards the value unchanged, null included, to the target lambda.
     */
    override fun onValue(value: Any?) {
        (target as DispatchLambda).invoke(value)
    }

    /**
     * kind 7 fetches the in-app ads and any other kind streams captures. Each stream gets two dispatchers
     * bound to the same emitter, passed as the two callbacks of observe.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            7 -> {
                val cache = target as QueryCache
                val fv = cache.client.getInAppAds().applyIoMainObservable()
                FlowConverters.bridgeCompletable(
                    fv,
                    ResultDispatcher(emitter, 14),
                    ResultDispatcher(emitter, 15),
                )
            }

            else -> {
                // For any kind other than 7, target must be a CaptureHolder. Its stream is bridged
                // with CallbackDispatcher codes 20 and 21 rather than the ResultDispatcher codes
                // 14 and 15 used for kind 7.
                val holder = target as CaptureHolder
                val fv = holder.delegate.getInboxSummary().applyIoMainObservable()
                FlowConverters.bridgeCompletable(
                    fv,
                    CallbackDispatcher(emitter, 20),
                    CallbackDispatcher(emitter, 21),
                )
            }
        }
    }

    /**
     * Target must itself implement ImageSink. The output is passed on unchanged.
     */
    override fun submit(output: CaptureOutput) {
        (target as ImageSink).submit(output)
    }

    @Throws(IOException::class)
    fun sendRequest(request: TransportRequest): TransportResponse {
        val client = target as TransportClient
        val url = request.url as URL
        val requestTag = "TRuntime." + "CctTransportBackend"
        // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled for this
        // tag.
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the client.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(client.readTimeout)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically, so a 3xx reply reaches the check below and its
        // Location is returned to the caller.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // These headers declare the gzip body written below and allow a gzip reply, which is
        // decompressed only when the reply says so.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The use blocks close the gzip stream and then the connection stream. Closing the
            // gzip stream writes its trailer, so the body is complete only after both blocks exit.
            httpURLConnection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use {
                    val encoder = client.encoder
                    val batch = request.payload as BatchedLogRequest
                    val writer = BufferedWriter(OutputStreamWriter(it))
                    // The encoder writes the whole batch as one JSON object.
                    encoder.encode(batch, writer)
                    // Flushing pushes the BufferedWriter's buffered text into the gzip stream
                    // before it closes, otherwise that text would be lost.
                    writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so these
            // catches must stay ahead of the IOException catch, or connection failures would be
            // reported as 400.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        }
        val responseCode = httpURLConnection.getResponseCode()
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
        // 301, 302 and 307 skip this block and return the redirect below, while every other code
        // is handled here.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            return if (responseCode != 200) {
                TransportResponse(responseCode, null, 0L)
            } else {
                val inputStream = httpURLConnection.getInputStream()
                inputStream.use {
                    // The reply is decompressed only when its Content-Encoding header is exactly
                    // "gzip"; otherwise it is read as sent.
                    val inputStreamReader = (if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream)
                    inputStreamReader.use {
                        val logResponse = LogResponse.fromJson(BufferedReader(InputStreamReader(inputStreamReader)))
                        // The wait time parsed from the JSON reply is passed to the caller; no
                        // redirect URL accompanies a 200.
                        TransportResponse(responseCode, null, logResponse.nextRequestWaitMillis)
                    }
                }
            }
        }

        // Returns the Location header as the redirect target, with a wait of 0.
        return TransportResponse(responseCode, URL(httpURLConnection.getHeaderField("Location")), 0L)
    }

    /**
     * Example: a 60 Hz display gives a refresh period of 16,666,666 ns, because toLong truncates
     * 16,666,666.67, and a vsync offset of 80% of that, 13,333,332 ns. Without a display, both
     * fields receive the same fixed sentinel value.
     */
    fun updateRefreshRate(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            helper.refreshPeriodNs = (1E09 / display.getRefreshRate()).toLong()
            // The offset is computed in integer arithmetic, multiplying before dividing so the
            // result is not truncated to a whole number of hundredths first.
            helper.vsyncOffsetNs = (helper.refreshPeriodNs * 80L) / 100L
        } else {
            MediaLog.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            helper.refreshPeriodNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    /**
     * Stores the completer on the pending request so it can be completed later. The returned
     * string is the label that CallbackToFutureAdapter uses when describing the resulting future.
     */
    override fun attachCompleter(completer: Completer<Any>): Any {
        val pendingRequest = target as PendingRequest
        pendingRequest.completer = completer
        return "RequestCompleteListener[$pendingRequest]"
    }
}
