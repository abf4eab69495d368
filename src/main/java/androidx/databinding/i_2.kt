/*
 * Packs many unrelated deferred jobs into one Runnable: the kind a, fixed at construction, picks a
 * branch in run, and b is the object that branch casts and acts on. The branches cover view and
 * listener bookkeeping, future completion, media and wake lock release, measurement startup and
 * backgrounding, map listener registration, auto-scrolling and task draining. Two branches loop
 * over shared queues: a drains a SequentialExecutor, taking the queue lock only around each poll,
 * and the default branch keeps pulling tasks from a TaskRunner. The auto-scroll branch reposts
 * itself each animation frame until it decides to stop.
 */
package androidx.databinding

import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.b0_2
import androidx.fragment.app.b1_2
import androidx.fragment.app.s_2
import androidx.work.Worker

import actionbar.MenuActionBar

import api.ClientConnection
import api.SignInCoordinator

import binding.CallbackHolder

import cleanup.ReferenceCleaner

import com.google.android.material.textfield.TextInputLayout

import common.RemoteCallException

import concurrent.TaskRunner

import connection.ConnectionStatus

import executor.CancellableRunnable
import executor.SequentialExecutor

import extractor.Extractor

import futures.CancellableFuture

import holder.ReferenceHolder

import logging.Logger

import maps.MapCallbackStub
import maps.MapHandle
import maps.MapListenerStub
import maps.PrimaryMapListener
import maps.SecondaryMapListener

import measurement.BackgroundEvent
import measurement.BackgroundTask
import measurement.EngagementScheduler
import measurement.Flags
import measurement.MeasurementRuntime
import measurement.MeasurementService
import measurement.MeasurementStore
import measurement.NetworkMonitor
import measurement.PreferenceStore
import measurement.ServiceTask
import measurement.SessionStore
import measurement.SessionTracker
import measurement.UploadController
import measurement.UploadTracker

import media.MediaPeriod

import menu.MenuModel

import messaging.LooperHandler

import monitor.ServiceMonitor

import options.ServiceArguments

import parcel.ParcelUtils

import refs.CleanableReference

import scheduling.HandlerTask

import scroll.AutoScroller

import sheet.StateController

import signin.SignOutCallback

import tasklog.TaskLogger

import util.Checks

import wakelock.WakeLock

import widget.PopupListView

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * Each kind expects b to be one particular type, so a and b must be paired correctly at
 * construction, or run throws ClassCastException at the cast.
 */
class i_2(@JvmField var b: Any?, @JvmField val a: Int) : Runnable {
  /**
   * Leaves b null; because b is a var, the target can be assigned after construction.
   */
  constructor(kind: Int) : this(null, kind)

  /**
   * Maps to kind 11, whose branch hands the controller's service its pending uploads.
   */
  constructor(controller: UploadController?, flag: Boolean) : this(controller, 11)

  /**
   * Maps to kind 13, which builds and wires the service's components.
   */
  constructor(service: MeasurementService?, arguments: ServiceArguments?) : this(service, 13)

  // Drains the sequential executor's queue, marking it running first and idle once it is empty.
  fun a() {
    // Set once this call has claimed the executor, so the claim and the run-count increment happen
    // only on the first pass.
    var markedRunning = false
    var interrupted = false
    try {
      while (true) {
        val executor = b as SequentialExecutor
        val runnable: Runnable = synchronized(executor.queue) {
          if (!markedRunning) {
            // If the state is already 4 before this call claims the queue, the block yields null
            // and the loop exits without running anything.
            if (executor.state == 4) {
              return@synchronized null
            }
            executor.runCount += 1L
            executor.state = 4
            markedRunning = true
          }
          // Polling and the idle-state update share one lock, so a runnable enqueued concurrently
          // is either seen here or finds the state already reset to 1.
          val next = (b as SequentialExecutor).queue.poll() as Runnable?
          if (next == null) {
            (b as SequentialExecutor).state = 1
          }
          next
        } ?: break
        // Thread.interrupted() clears the flag, so a runnable never sees an interrupt left over
        // from an earlier one; the flag is collected here and restored when the loop ends.
        interrupted = interrupted or Thread.interrupted()
        try {
          // Runnables run outside the queue lock, so other threads can keep enqueueing while one
          // executes.
          runnable.run()
        } catch (e: RuntimeException) {
          // Only RuntimeExceptions are logged and swallowed; an Error escapes to the outer catch.
          Logger.error("SequentialExecutor", "Exception while executing runnable $runnable", e)
        }
      }
    } catch (e: Throwable) {
      // Restores any collected interrupt before rethrowing, so the caller still sees it.
      if (interrupted) {
        Thread.currentThread().interrupt()
      }
      throw e
    }
    if (interrupted) {
      Thread.currentThread().interrupt()
    }
  }

  override fun run() {
    when (a) {
      0 -> {
        // The reset of b_2 is done while holding this runnable's own monitor, not m_2's.
        synchronized(this) {
          (b as m_2).b_2 = false
        }
        while (true) {
          // Drains every reference currently queued, calling a on each n_2 and skipping other
          // entries.
          val reference: Reference<*> = m_2.o.poll() ?: break
          if (reference is n_2) {
            reference.a()
          }
        }
        if (!(b as m_2).d.isAttachedToWindow) {
          val root: View = (b as m_2).d
          // Removing the listener before adding it keeps it registered only once, even if this
          // branch runs repeatedly while the view is detached.
          val listener = m_2.X
          root.removeOnAttachStateChangeListener(listener)
          (b as m_2).d.addOnAttachStateChangeListener(listener)
        } else {
          (b as m_2).k()
        }
      }
      1 -> {
        val dialog = b as s_2
        dialog.n1.onDismiss(dialog.v1)
      }
      2 -> {
        val fragment = b as b0_2
        // K0 is called only when U0 is set.
        if (fragment.U0 != null) {
          fragment.K0()
        }
      }
      3 -> {
        (b as b1_2).C(true)
      }
      4 -> (b as ClientConnection).handleConnection()
      5 -> {
        // The disconnect message is built from the client's runtime class name.
        val client = ((b as SignOutCallback).connection as ClientConnection).client
        client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
      }
      6 -> (b as SignInCoordinator).listener.onResult(ConnectionStatus(4))
      7 -> {
        val worker = b as Worker
        try {
          // The future receives either the result or the thrown Throwable, so it is completed on
          // both paths.
          val result = worker.a()
          worker.a.set(result)
        } catch (th: Throwable) {
          worker.a.setException(th)
        }
      }
      8 -> {
        val view = (b as TextInputLayout).c.g
        view.performClick()
        view.jumpDrawablesToCurrentState()
      }
      9 -> {
        val period = b as MediaPeriod
        // Every sample queue is reset; a DRM session is released with the queue's event dispatcher
        // before the references are cleared, so each session is released only once.
        for (sampleQueue in period.sampleQueues) {
          sampleQueue.reset(true)
          val drmSession = sampleQueue.drmSession
          if (drmSession != null) {
            drmSession.release(sampleQueue.eventDispatcher)
            sampleQueue.drmSession = null
            sampleQueue.downstreamFormat = null
          }
        }
        val extractorHolder = period.extractorHolder
        // The extractor is released only if present, and input is cleared either way.
        val currentExtractor = extractorHolder.extractor as Extractor?
        if (currentExtractor != null) {
          currentExtractor.release()
          extractorHolder.extractor = null
        }
        extractorHolder.input = null
      }
      10 -> {
        val requestManager = b as com.bumptech.glide.m_2
        requestManager.c.d(requestManager)
      }
      11 -> (b as UploadController).service.processPendingUploads()
      12 -> {
        val event = b as BackgroundEvent
        val callbacks = event.callbacks
        val timestamp = event.timestamp
        val elapsedRealtime = event.elapsedRealtime
        (callbacks.owner as SessionTracker).checkOnWorkerThread()
        val tracker = callbacks.owner as SessionTracker
        val timer = tracker.sessionTimer
        tracker.logger().debugLog.log("Application going to the background")
        tracker.preferences().backgrounded.set(true)
        tracker.checkOnWorkerThread()
        tracker.inBackground = true
        val runtime = tracker.runtime as MeasurementRuntime
        if (!runtime.config.isSuppressed()) {
          // The flag only changes the order: engagement is either recorded before the scheduler is
          // cancelled or after it; nothing is recorded while the config is suppressed.
          if (runtime.config.isEnabled(null, Flags.ENGAGEMENT_BEFORE_CANCEL)) {
            timer.recordEngagement(elapsedRealtime, false, false)
            (timer.scheduler as EngagementScheduler).cancel()
          } else {
            (timer.scheduler as EngagementScheduler).cancel()
            timer.recordEngagement(elapsedRealtime, false, false)
          }
        }
        tracker.logger().verboseLog.logValue(timestamp, "Application backgrounded at: timestamp_millis")
        val config = runtime.config
        val backgroundUpload = Flags.BACKGROUND_UPLOAD
        // Background upload needs the flag on both the tracker's config and the client's config,
        // and then needs either a non-local service or a client version of at least 242600.
        if (config.isEnabled(null, backgroundUpload)) {
          val client = tracker.client()
          client.checkOnWorkerThread()
          client.checkInitialized()
          val clientRuntime = client.runtime as MeasurementRuntime
          if (clientRuntime.config.isEnabled(null, backgroundUpload)) {
            val connector = clientRuntime.serviceConnector()
            connector.checkOnWorkerThread()
            connector.checkInitialized()
            if (!connector.usesLocalService() || connector.environment().clientVersion() >= 242600) {
              val serviceConnector = clientRuntime.serviceConnector()
              serviceConnector.checkOnWorkerThread()
              serviceConnector.checkInitialized()
              val metadata = serviceConnector.createAppMetadata(true)
              // App metadata is created with true and handed to the connector as a ServiceTask of
              // kind 1.
              serviceConnector.execute(ServiceTask(serviceConnector, metadata, 1))
            }
          }
        }
      }
      13 -> {
        val service = b as MeasurementService
        service.scheduler().checkOnWorkerThread()
        service.monitor = ServiceMonitor(service)
        // Each component is built with the service, initialized and then stored on it, in this
        // order, before the uploadController is made.
        val store = MeasurementStore(service)
        store.initialize()
        service.store = store
        val config = service.config()
        val environment = service.environment
        Checks.checkNotNull(environment)
        config.environment = environment
        val preferenceStore = PreferenceStore(service)
        preferenceStore.initialize()
        service.preferenceStore = preferenceStore
        val uploadTracker = UploadTracker(service)
        uploadTracker.initialize()
        service.uploadTracker = uploadTracker
        val networkMonitor = NetworkMonitor(service, 1)
        networkMonitor.initialize()
        service.networkMonitor = networkMonitor
        val sessionStore = SessionStore(service)
        sessionStore.initialize()
        service.sessionStore = sessionStore
        service.uploadController = UploadController(service)
        // A mismatch between initialized and expected component counts is only logged; startup
        // continues and initialized is still set to true.
        if (service.initializedCount != service.componentCount) {
          service.logger().errorLog.logValues(service.initializedCount, service.componentCount, "Not all upload components initialized")
        }
        service.initialized = true
        service.scheduler().checkOnWorkerThread()
        val purgeStore = service.store
        MeasurementService.checkComponent(purgeStore)
        purgeStore.purgeStale()
        val triggerStore = service.store
        MeasurementService.checkComponent(triggerStore)
        triggerStore.checkOnWorkerThread()
        triggerStore.checkInitialized()
        if (triggerStore.isDatabaseAvailable()) {
          val maxAge = Flags.TRIGGER_URI_MAX_AGE
          // A max age of 0 turns the purge off; otherwise rows whose timestamp differs from now by
          // more than max age in either direction are deleted, e.g. with now 10000 and max age
          // 3000, timestamps 6000 and 14000 both go, while 8000 stays.
          if ((maxAge.get(null) as Long) != 0L) {
            val database: SQLiteDatabase = triggerStore.database()
            val deleted = database.delete(
              "trigger_uris",
              "abs(timestamp_millis - ?) > cast(? as integer)",
              arrayOf(System.currentTimeMillis().toString(), "${maxAge.get(null)}")
            )
            if (deleted > 0) {
              triggerStore.logger().infoLog.logValue(deleted, "Deleted stale trigger uris. rowsDeleted")
            }
          }
        }
        // First open time is written only while it still reads 0, so later startups keep the first
        // value.
        if (service.preferenceStore.firstOpenTime.get() == 0L) {
          val firstOpenTime = service.preferenceStore.firstOpenTime
          firstOpenTime.set(System.currentTimeMillis())
        }
        // Pending uploads are processed only after every component is wired and stale data is
        // purged.
        service.processPendingUploads()
      }
      14 -> {
        val runtime = b as MeasurementRuntime
        val environmentInfo = runtime.environmentInfo
        MeasurementRuntime.checkStarted(environmentInfo)
        environmentInfo.checkOnWorkerThread()
        // Only an eligibility of exactly 1 starts the background thread; any other value is logged
        // as a warning.
        if (environmentInfo.triggerEligibility() == 1L) {
          val client = runtime.client
          MeasurementRuntime.checkActive(client)
          val task = BackgroundTask(3)
          task.target = client
          Thread(task).start()
        } else {
          val logger = runtime.logger
          MeasurementRuntime.checkLogger(logger)
          logger.warningLog.log("registerTrigger called but app not eligible")
        }
      }
      15 -> {
        val task = b as HandlerTask
        // getAndSet(null) lets only one caller see the delegate, so removeCallbacks runs at most
        // once even if this runs repeatedly.
        if ((task.pendingRunnable as CancellableRunnable).delegate.getAndSet(null) != null) {
          (task.handler as Handler).removeCallbacks(task.pendingRunnable as CancellableRunnable)
        }
      }
      16 -> {
        try {
          a()
        } catch (error: Error) {
          // Errors thrown by a runnable leave the state at 4, and later calls to a would then exit
          // at once; resetting it to 1 under the queue lock lets the next drain start.
          synchronized((b as SequentialExecutor).queue) {
            (b as SequentialExecutor).state = 1
          }
          throw error
        }
      }
      17 -> {
        val actionBar = b as MenuActionBar
        val callback: Window.Callback = actionBar.windowCallback
        val menu: Menu = actionBar.buildMenu()
        val menuModel = if (menu is MenuModel) menu else null
        // Updates are suspended while the menu is rebuilt and resumed in finally, even if a
        // callback throws.
        menuModel?.suspendUpdates()
        try {
          menu.clear()
          // Because of short-circuiting, onPreparePanel runs only if onCreatePanelMenu returned
          // true; a false from either leaves the menu empty.
          if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
            menu.clear()
          }
        } finally {
          if (menuModel != null) {
            menuModel.resumeUpdates()
          }
        }
      }
      18 -> {
        (b as CancellableFuture).cancel(true)
      }
      19 -> {
        val holder = b as ReferenceHolder
        holder.callback = null
        holder.target = null
      }
      20 -> {
        val autoScroller = b as AutoScroller
        val targetView = autoScroller.targetView
        val scroller = autoScroller.scroller
        if (autoScroller.animating) {
          // A reset sets start and delta time to now, stopTime to -1, meaning not stopping, and
          // the stop value to 0.5.
          if (autoScroller.needsReset) {
            autoScroller.needsReset = false
            val startTime = AnimationUtils.currentAnimationTimeMillis()
            scroller.startTime = startTime
            scroller.stopTime = -1L
            scroller.deltaTime = startTime
            scroller.stopValue = 0.5F
          }
          // Scrolling stops once a set stop time plus the ramp-down duration has passed, or when
          // shouldAnimate returns false.
          if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !autoScroller.shouldAnimate()) {
            autoScroller.animating = false
          } else {
            if (autoScroller.needsCancel) {
              autoScroller.needsCancel = false
              val uptimeMillis = SystemClock.uptimeMillis()
              // Action 3 is MotionEvent.ACTION_CANCEL; the target view receives it once, and the
              // event is recycled afterwards.
              val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0)
              targetView.onTouchEvent(event)
              event.recycle()
            }
            if (scroller.deltaTime == 0L) {
              throw RuntimeException("Cannot compute scroll delta before calling start()")
            }
            val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
            val value = scroller.valueAt(currentAnimationTimeMillis)
            val elapsed = currentAnimationTimeMillis - scroller.deltaTime
            scroller.deltaTime = currentAnimationTimeMillis
            // The factor 4v(1 - v) peaks at 1 for v = 0.5 and falls to 0.75 for v = 0.25; e.g.
            // elapsed 16 ms, v = 0.5 and velocity 2 gives a scroll of 32, truncated to an int.
            val delta = (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.targetVelocity).toInt()
            autoScroller.listView.scrollListBy(delta)
            // Reposting this same runnable drives the next frame; the loop ends only through the
            // branch that clears animating.
            targetView.postOnAnimation(this)
          }
        }
      }
      21 -> {
        val wakeLock = b as WakeLock
        synchronized(wakeLock.lock) {
          if (wakeLock.isHeld()) {
            Log.e("WakeLock", wakeLock.tag.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **")
            wakeLock.releaseInternal()
            // If the lock is still held after the internal release, refCount is forced to 1 so the
            // following releaseLock does the final release.
            if (wakeLock.isHeld()) {
              wakeLock.refCount = 1
              wakeLock.releaseLock()
            }
          }
        }
      }
      22 -> {
        (b as LooperHandler).sendEmptyMessage(1)
      }
      23 -> {
        val holder = b as CallbackHolder
        val map = holder.target as MapHandle?
        if (map != null) {
          val delegate = map.delegate
          try {
            // Each listener is written into a fresh parcel from U and sent through Y with its own
            // code; a RemoteException is rethrown as the unchecked RemoteCallException, which
            // stops the remaining registrations.
            val stub = MapListenerStub(holder as PrimaryMapListener)
            val parcel = delegate.U()
            ParcelUtils.writeBinder(parcel, stub)
            delegate.Y(parcel, 32)
          } catch (e: RemoteException) {
            throw RemoteCallException(e)
          }
          try {
            val stub = MapListenerStub(holder as SecondaryMapListener)
            val parcel = delegate.U()
            ParcelUtils.writeBinder(parcel, stub)
            delegate.Y(parcel, 84)
          } catch (e: RemoteException) {
            throw RemoteCallException(e)
          }
          // Local registration sits between the two listener stubs and the two callback stubs.
          map.registerListener(holder)
          try {
            val stub = MapCallbackStub(0, holder)
            val parcel = delegate.U()
            ParcelUtils.writeBinder(parcel, stub)
            delegate.Y(parcel, 31)
          } catch (e: RemoteException) {
            throw RemoteCallException(e)
          }
          try {
            val stub = MapCallbackStub(1, holder)
            val parcel = delegate.U()
            ParcelUtils.writeBinder(parcel, stub)
            delegate.Y(parcel, 33)
          } catch (e: RemoteException) {
            throw RemoteCallException(e)
          }
        }
      }
      24 -> (b as StateController).setState(0)
      25 -> {
        val cleaner = b as ReferenceCleaner
        // Blocks on the reference queue forever, cleaning up each reference that gets enqueued.
        while (true) {
          try {
            while (true) {
              // Each remove call blocks until a reference is enqueued, and every reference is cast
              // to CleanableReference.
              cleaner.cleanUp((cleaner.queue as ReferenceQueue<*>).remove() as CleanableReference)
            }
          } catch (e: InterruptedException) {
            // The interrupt is taken here, not restored, and the outer loop resumes waiting on the
            // queue, so this thread never leaves the loop.
          }
        }
      }
      26 -> {
        val listView = b as PopupListView
        listView.hoverRunnable = null
        listView.drawableStateChanged()
      }
      27 -> {
        val searchText = b as SearchAutoComplete
        // The keyboard is requested only while f is set, and f is cleared afterwards, so each
        // setting of f leads to at most one request.
        if (searchText.f) {
          (searchText.context.getSystemService("input_method") as InputMethodManager).showSoftInput(searchText, 0)
          searchText.f = false
        }
      }
      28 -> {
        (b as Toolbar).v()
      }
      // Runs queued tasks until none is left; on failure the runner is resubmitted before rethrowing.
      else -> while (true) {
        val runner = b as TaskRunner
        // The runner's monitor is held only while waiting for a task; a null result ends this
        // worker.
        val task = synchronized(runner) {
          runner.awaitTaskToRun()
        } ?: return
        val queue = task.queue!!
        val taskRunner = b as TaskRunner
        // Timing is taken only when FINE logging is on; otherwise startNanos stays -1 and is never
        // read.
        val loggable = TaskRunner.logger.isLoggable(Level.FINE)
        val startNanos: Long
        if (loggable) {
          startNanos = System.nanoTime()
          TaskLogger.log(task, queue, "starting")
        } else {
          startNanos = -1L
        }
        try {
          TaskRunner.runTask(taskRunner, task)
        } catch (e: Throwable) {
          try {
            (taskRunner.backend.executor as ThreadPoolExecutor).execute(this)
            throw e
          } finally {
            if (loggable) {
              TaskLogger.log(task, queue, "failed a run in " + TaskLogger.formatDuration(System.nanoTime() - startNanos))
            }
          }
        }
        if (loggable) {
          TaskLogger.log(task, queue, "finished run in " + TaskLogger.formatDuration(System.nanoTime() - startNanos))
        }
      }
    }
  }
}
