/*
 * Runs one of many small background or main-thread jobs, chosen by kind, and casts target to the
 * type that job expects. A target of the wrong type fails with ClassCastException. Kinds 0–28 have
 * their own branches except 14; 14 and every other kind fall through to the last branch. Several
 * branches copy or clear shared state under a lock and then do the slower write or callback
 * outside it. The two longest jobs, latch counting and emoji font loading, live in private helpers
 * that read the same target.
 */
package app.dispatch3

import android.app.Activity
import android.graphics.Typeface
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.lifecycle.e1_2

import com.jalvedex.ro.solde.snowfall.SnowfallView
import com.jalvedex.ro.solde.snowfall.keepFalling
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.jalvedex.ro.solde.galdenor.ui.main.savingscalculator.step2.scenario.SavingsCalculatorScenarioLayout
import com.jalvedex.ro.solde.galdenor.ui.maintenance.GaldeNorMaintenanceActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import com.upromania.galdenor.R
import com.uxcam.internals.ax_2
import com.uxcam.internals.oa_2
import com.uxcam.internals.oh_2
import com.uxcam.internals.oj_2
import com.uxcam.internals.on_2
import com.uxcam.internals.qq_2
import com.uxcam.internals.rs_2
import com.uxcam.internals.tl_2
import com.uxcam.internals.z0_2
import com.uxcam.screenaction.OnScreenActionResult


import java.lang.reflect.Method
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import androidx.emoji2.text.MetadataRepo

import app.provider.ProviderRequestCoroutine
import app.provider.MapContinuation

import app.util5.Checks
import app.util5.FontFileOpener

import app.camera.AnimationType
import app.camera.CameraListener
import app.camera.CameraStates
import app.camera.Connection
import app.camera.Handle
import app.camera.StateCallback
import app.camera2.CameraHolder
import app.deferred.DeferredAction
import app.dispatch1.PairTask
import app.dispatch2.DualTask
import app.emoji.FontRequestWorker
import androidx.core.view.SoftwareKeyboardControllerCompat
import app.keyboard.KeyboardHandle
import app.keycache.CacheHolder
import app.latch.CountDownLatchHolder
import app.listeners.Listener
import app.metadata.ReferenceHolder
import app.metastore.CacheMap
import app.metastore.Store
import app.playback.TaskHolder
import app.playback.TaskOutcome
import app.recreate.ActivityRecreator
import app.recreate.Callbacks
import app.sheet.SettlingTracker
import app.text.TraceNames
import app.textinput.TextInputCommand
import app.textinput.TextInputController
import app.timing.ScheduledWork
import app.typeface.TypefaceProvider

/**
 * kind is fixed at construction, so one instance always runs the same branch on each run().
 */
class DispatchTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as GaldeNorDashboardMainActivity
                val view: SnowfallView? = activity.snowfallView
                // Flakes are stopped and the view is removed before the field is nulled. A second
                // run then finds no view and does nothing.
                if (view != null) {
                    val snowflakes = view.flakes
                    if (snowflakes != null) {
                        for (flake in snowflakes) {
                            flake.keepFalling = false
                        }
                    }
                    val layout = activity.findViewById<FrameLayout>(R.id.flDashboardOverallContainer)
                    if (layout != null) {
                        layout.removeView(activity.snowfallView)
                    }
                    if (layout != null) {
                        layout.visibility = View.GONE
                    }
                    activity.snowfallView = null
                }
            }
            1 -> ScheduledWork.runScheduled(target as ScheduledWork)
            2 -> {
                val holder = target as ReferenceHolder
                @Suppress("UNCHECKED_CAST")
                val userId = holder.userId as AtomicMarkableReference<String?>
                var key: String? = null
                var dirty = true
                // The mark on userId flags an unsaved value; reading it and clearing the mark
                // happen in one locked step. A later run that finds the mark cleared writes
                // nothing, and the store write runs outside the lock.
                synchronized(userId) {
                    if (userId.isMarked) {
                        key = userId.reference
                        userId.set(key, false)
                    } else {
                        dirty = false
                    }
                }
                // key may be null; a marked null value is still written.
                if (dirty) {
                    (holder.store as Store).put(holder.key as String, key)
                }
            }
            3 -> {
                val holder = target as CacheHolder
                (holder.pendingWrite as AtomicReference<*>).set(null)
                var snap: Map<*, *>? = null
                // Holder and map are both locked while the entries are copied into an unmodifiable
                // HashMap snapshot, and the mark is cleared with the same reference kept. The
                // store write then runs with no lock held, using the snapshot.
                synchronized(holder) {
                    @Suppress("UNCHECKED_CAST")
                    val keys = holder.keys as AtomicMarkableReference<CacheMap>
                    if (keys.isMarked) {
                        val reference = keys.reference as CacheMap
                        synchronized(reference) {
                            snap = Collections.unmodifiableMap(HashMap(reference.entries))
                        }
                        keys.set(keys.reference, false)
                    }
                }
                val map = snap
                if (map != null) {
                    val owner = holder.owner as ReferenceHolder
                    (owner.store as Store).putKeys(owner.key as String, map, holder.isInternal)
                }
            }
            4 -> {
                val activity = target as Activity
                // Nothing happens at all while the activity is finishing.
                if (!activity.isFinishing) {
                    val handler = ActivityRecreator.mainHandler
                    val relaunchMethod = ActivityRecreator.relaunchMethod
                    val apiLevel = Build.VERSION.SDK_INT
                    if (apiLevel >= 28) {
                        activity.recreate()
                    } else {
                        // Falls back to a plain recreate() when the reflective relaunch is unavailable or fails.
                        var recreated = false
                        // The reflective path needs a stop method, and on API 26 and 27 it also
                        // needs the relaunch method; otherwise it is skipped.
                        if ((apiLevel != 26 && apiLevel != 27 || relaunchMethod != null) &&
                            (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null)
                        ) {
                            try {
                                val token = ActivityRecreator.tokenField.get(activity)
                                // A null token or activity thread leaves recreated false, so the
                                // plain recreate() below runs.
                                if (token != null) {
                                    val activityThread = ActivityRecreator.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = Callbacks(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        // Callbacks are registered and a task is posted before the
                                        // relaunch or recreate call. The finally block posts a
                                        // second task with the application and callbacks even if
                                        // that call throws.
                                        handler.post(PairTask(callbacks, 26, token))
                                        val started = apiLevel == 26 || apiLevel == 27
                                        try {
                                            // On API 26 and 27 the relaunch method is invoked
                                            // reflectively on the activity thread with the token;
                                            // other levels below 28 call recreate() here.
                                            if (started) {
                                                (relaunchMethod as Method).invoke(activityThread, token, null, null, 0, java.lang.Boolean.FALSE, null, null, java.lang.Boolean.FALSE, java.lang.Boolean.FALSE)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            handler.post(DualTask(application, 29, callbacks))
                                        }
                                        recreated = true
                                    }
                                }
                            } catch (t: Throwable) {
                            }
                        }
                        // Any Throwable from the reflective steps is swallowed and leaves
                        // recreated false, which lands here.
                        if (!recreated) {
                            activity.recreate()
                        }
                    }
                }
            }
            5 -> {
                val task = target as TaskHolder
                // The event is sent with the current event time before the listeners are released.
                task.sendEvent(task.currentEventTime(), 1028, TaskOutcome(3))
                task.listeners.release()
            }
            6 -> loadFontMetadata()
            7 -> {
                val task = target as ProviderRequestCoroutine
                // 300000 ms or more marks the owning continuation for refresh and restarts the
                // count at zero; 299999 leaves both untouched.
                if (task.elapsedMillis >= 300000L) {
                    (task.session.owner as MapContinuation).refreshNeeded = true
                    task.elapsedMillis = 0L
                }
            }
            8 -> {
                val activity = target as GaldeNorMaintenanceActivity
                activity.finish()
            }
            9 -> {
                val controller = target as TextInputController
                val inputManager = controller.inputManager
                controller.scheduledTask = null
                val commands = controller.commands
                val view = controller.view
                // If this view lacks focus and another text editor holds it, every queued command
                // is dropped without touching the keyboard or the input method.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                val items = commands.items
                val size = commands.size
                // Commands are folded in order into two tri-state flags, where null means no
                // request.
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                for (i in 0 until size) {
                    val command = items[i] as TextInputCommand
                    // Ordinals 0 and 1 set both flags to true or false. For ordinal 0 followed by
                    // an ordinal 2 or 3 command other than ShowKeyboard, restartInput ends true
                    // and showKeyboard false: input restarts, then the keyboard hides.
                    when (command.ordinal) {
                        0 -> {
                            showKeyboard = true
                            restartInput = showKeyboard
                        }
                        1 -> {
                            showKeyboard = false
                            restartInput = showKeyboard
                        }
                        // These set only showKeyboard, and only while restartInput is not false.
                        // So ordinal 1 followed by ShowKeyboard still hides the keyboard and then
                        // restarts input.
                        2, 3 -> {
                            if (restartInput != false) {
                                showKeyboard = command == TextInputCommand.ShowKeyboard
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The queue is emptied before any input method call.
                commands.clear()
                // restartInput true restarts before the show or hide, false restarts after it, and
                // null skips the restart.
                if (restartInput == true) {
                    ((inputManager.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(inputManager.view as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((inputManager.keyboard as KeyboardHandle).controller as SoftwareKeyboardControllerCompat).show()
                    } else {
                        ((inputManager.keyboard as KeyboardHandle).controller as SoftwareKeyboardControllerCompat).hide()
                    }
                }
                if (restartInput == false) {
                    ((inputManager.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(inputManager.view as View)
                }
            }
            10 -> {
                val picker = target as AnimationType
                // Both flags are cleared first, whichever branch runs next.
                picker.isConfiguringAndClosing = false
                picker.isClosePending = false
                picker.debugLog("OpenCameraConfigAndClose is done, state: " + CameraStates.name(picker.state), null)
                val state = CameraStates.ordinalOf(picker.state)
                // Ordinals 1 and 4 require an empty pendingReleases before finishing the close.
                // Ordinal 6 reports a non-zero errorCode or otherwise retries opening, and any
                // other state is only logged.
                if (state == 1 || state == 4) {
                    Checks.checkState(null, picker.pendingReleases.isEmpty())
                    picker.finishClose()
                } else if (state == 6) {
                    val err = picker.errorCode
                    if (err != 0) {
                        picker.debugLog("OpenCameraConfigAndClose in error: " + AnimationType.errorName(err), null)
                        picker.errorHandler.handle()
                    } else {
                        picker.tryOpen(false)
                    }
                } else {
                    picker.debugLog("OpenCameraConfigAndClose finished while in state: " + CameraStates.name(picker.state), null)
                }
            }
            11 -> {
                val device = target as CameraDevice
                device.close()
            }
            12 -> {
                val callback = target as e1_2
                if (!callback.b) {
                    // The camera must be in state 7 or 6 here. shouldForceOpen picks a forced or a
                    // normal open, both called with true.
                    Checks.checkState(null, (callback.d as StateCallback).camera.state == 7 || (callback.d as StateCallback).camera.state == 6)
                    if ((callback.d as StateCallback).shouldForceOpen()) {
                        (callback.d as StateCallback).camera.tryForceOpen(true)
                    } else {
                        (callback.d as StateCallback).camera.tryOpen(true)
                    }
                }
            }
            13 -> {
                val conn = target as Connection
                conn.closeHandler.onClosed()
            }
            15 -> {
                val holder = target as Handle
                synchronized(holder.lock) {
                    // Delivery and clearing happen under holder.lock. The finally clears the list
                    // even when deliver throws, so a failed batch is not delivered again.
                    if (!holder.pending.isEmpty()) {
                        try {
                            holder.deliver(holder.pending)
                        } finally {
                            holder.pending.clear()
                        }
                    }
                }
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val targets = target as LinkedHashSet<CameraListener>
                for (cb in targets) {
                    // Each listener is passed itself as the argument.
                    cb.notifyChanged(cb)
                }
            }
            17 -> {
                val action = target as DeferredAction
                action.execute()
            }
            18 -> {
                val listener = target as Listener
                listener.onEvent()
            }
            19 -> {
                val tracker = target as SettlingTracker
                // isPosted is cleared on every run, before the settle check.
                tracker.isPosted = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = tracker.dragHelper
                // While the drag helper is still settling, settling continues toward targetState.
                // Once it stops, a behavior left in the settling state (2) is moved to
                // targetState.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.continueSettlingTo(tracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.state = tracker.targetState
                }
            }
            20 -> countDown()
            21 -> {
                val controlsView = target as SavingsCalculatorScenarioLayout
                // Only an unselected layout gets the unselected background; a selected one is left
                // as it is.
                if (!controlsView.selected) {
                    controlsView.binding.listLayout.setBackgroundResource(R.drawable.bg_savings_calculator_category_unselected)
                }
            }
            22 -> {
                val prover = target as CameraHolder
                prover.availabilityCallback.onCameraAccessPrioritiesChanged()
            }
            23 -> ax_2.a(target as ax_2)
            24 -> oj_2.b(target as oh_2)
            25 -> on_2.b(target as tl_2)
            26 -> qq_2.a(target as qq_2)
            27 -> rs_2.a(target as rs_2)
            28 -> (target as oa_2).a()
            else -> z0_2.a(target as OnScreenActionResult)
        }
    }

    /**
     * Decrements under latch.lock and ignores a cancelled latch. With count 2 it becomes 1 and
     * returns; with count 1 it becomes 0 and completes. A further call takes it to -1 and stores
     * an IllegalStateException as error without completing.
     */
    private fun countDown() {
        val latch = target as CountDownLatchHolder
        synchronized(latch.lock) {
            if (latch.isCancelled) return
            latch.count--
            val remaining = latch.count
            if (remaining > 0L) return
            if (remaining < 0L) {
                val error = IllegalStateException()
                // The same lock is already held by this thread, so this block re-enters it rather
                // than blocking.
                synchronized(latch.lock) {
                    latch.error = error
                }
                return
            }
            latch.complete()
        }
    }

    /**
     * Does nothing unless a callback is registered at the start. It fetches fonts and requires
     * result 0, then builds a typeface and a buffer from FontFileOpener.mapFile and creates a
     * MetadataRepo for the callback. Any Throwable, including a non-zero result, reaches onFailed
     * instead. worker.countDown() runs on both paths.
     */
    private fun loadFontMetadata() {
        val worker = target as FontRequestWorker
        synchronized(worker.lock) {
            if (worker.callback == null) return
        }
        try {
            val fonts = worker.fetchFonts()
            val fetchResult = fonts.resultCode
            if (fetchResult == 2) {
                synchronized(worker.lock) {}
            }
            if (fetchResult != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($fetchResult)")
            }
            val repo: MetadataRepo
            try {
                // Each endSection sits in a finally, with the inner typeface and MetadataRepo
                // sections nested inside this outer one. Sections therefore stay balanced when a
                // step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = worker.context
                val fontInfos = arrayOf(fonts)
                Trace.beginSection(TraceNames.format("TypefaceCompat.createFromFontInfo"))
                val typeface: Typeface?
                try {
                    typeface = TypefaceProvider.impl.createFromFontInfo(context, fontInfos, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = FontFileOpener.mapFile(worker.context, fonts.uri)
                // A null buffer and a null typeface both fail with the same exception, which the
                // outer catch turns into onFailed.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    repo = MetadataRepo.create(typeface, buffer)
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(worker.lock) {
                // The callback is read again under the lock, so one cleared since the start check
                // is skipped.
                val cb = worker.callback
                cb?.onLoaded(repo)
            }
            worker.countDown()
        } catch (t: Throwable) {
            synchronized(worker.lock) {
                val cb = worker.callback
                cb?.onFailed(t)
            }
            worker.countDown()
        }
    }
}
