/*
 * Carries a target object and a boolean, and on run applies the boolean to that target in a way
 * chosen by type. Type 0 drives the active state of the CompleterHolder shared with
 * OptionsUpdateTask: activation performs an owed capture-request submit, and deactivation fails
 * the waiting completer. Types 1 and 3 forward the flag to a listener. Type 2 re-arms or cancels a
 * Handler timeout. Type 4 updates a player's enabled flag, and type 5 may refresh a session. Any
 * other type passes both values to zl_2.a.
 */
package camera.control;

import android.app.Activity;
import android.os.Handler;

import adapters.AdapterTask;
import app.coroutines.CompleterHolder;
import app.tasks.TaskRunner;

import com.google.android.gms.internal.measurement.k4_2;
import com.uxcam.internals.zl_2;

import controllers.TimeoutController;

import core.ResultContinuation;

import executor.TaskExecutor;

import chains.Location2;

import futures.FutureCompleter;

import timeouts.TimeoutScheduler;
import timeouts.ToggleRelay;

import relays.StateRelay;

import runnables.TimeoutTask;

import util.Platform;

import player.AccountSettingsBindingBase;
import player.SortOrders;
import player.SurfaceCallbackHolder;

import app.util5.RequestExecutor;

import capture.CaptureController;
import capture.SessionController;

public final class UpdateTask implements Runnable {
    /**
     * Selects the branch in run; the target is cast to the class that branch expects, so a
     * mismatched pair fails with ClassCastException.
     */
    public final int type;
    public final Object target;
    public final boolean flag;

    public UpdateTask(int i, Object object, boolean z) {
        this.type = i;
        this.target = object;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CompleterHolder completerHolder = (CompleterHolder) this.target;
                boolean active = this.flag;
                // Nothing happens when the state is unchanged, so repeating the same flag neither
                // resubmits nor fails a completer.
                if (completerHolder.active != active) {
                    completerHolder.active = active;
                    if (active) {
                        // pending is left set by OptionsUpdateTask when it ran while the holder
                        // was inactive; this submit is the one it would have made.
                        if (completerHolder.pending) {
                            CaptureController cameraX = (CaptureController) completerHolder.controller;
                            Location2 location = Location2.submit(RequestExecutor.execute(new AdapterTask(cameraX, 15)));
                            TaskRunner task = new TaskRunner(completerHolder, 14);
                            TaskExecutor executor = (TaskExecutor) completerHolder.executor;
                            location.addListener(task, executor);
                            completerHolder.pending = false;
                        }
                    } else {
                        // A waiting completer gets this exception rather than being left without a
                        // result.
                        ResultContinuation resultContinuation = new ResultContinuation("The camera control has became inactive.");
                        FutureCompleter completer = (FutureCompleter) completerHolder.completer;
                        if (completer != null) {
                            completer.setException(resultContinuation);
                            completerHolder.completer = null;
                        }
                    }
                }
                return;
            case 1:
                ToggleRelay toggleRelay = (ToggleRelay) this.target;
                boolean toggled = this.flag;
                toggleRelay.target.onToggle(toggled);
                return;
            case 2:
                TimeoutController timeoutController = (TimeoutController) this.target;
                boolean enabled = this.flag;
                TimeoutScheduler scheduler = (TimeoutScheduler) timeoutController.scheduler;
                scheduler.enabled = enabled;
                // When the scheduler is not running, only the flag is stored and the handler is
                // left untouched.
                if (scheduler.running) {
                    Handler handler = (Handler) scheduler.handler;
                    // Passing null clears every queued callback and message on this handler, not
                    // just the timeout task, before it is possibly reposted.
                    handler.removeCallbacksAndMessages(null);
                    if (scheduler.enabled) {
                        // Re-arm the timeout for five minutes.
                        handler.postDelayed((TimeoutTask) scheduler.timeoutTask, 300000L);
                    }
                }
                return;
            case 3:
                StateRelay stateRelay = (StateRelay) this.target;
                boolean state = this.flag;
                stateRelay.receiver.onStateChanged(state);
                return;
            case 4:
                k4_2 holder = (k4_2) this.target;
                boolean playerFlag = this.flag;
                SurfaceCallbackHolder callbackHolder = (SurfaceCallbackHolder) holder.c;
                int sdkLevel = Platform.SDK_LEVEL;
                AccountSettingsBindingBase player = callbackHolder.player;
                // Event 23, carrying SortOrders(1, flag), is sent only on an actual change.
                if (player.enabled != playerFlag) {
                    player.enabled = playerFlag;
                    player.listeners.sendEvent(23, new SortOrders(1, playerFlag));
                }
                return;
            case 5:
                SessionController session = (SessionController) this.target;
                session.active = this.flag;
                if (session.active) {
                    // A refresh with false happens only when the session is now active and its
                    // state equals 4; deactivation only stores the flag.
                    if (session.state == 4) {
                        session.refresh(false);
                    }
                }
                return;
            default:
                zl_2.a((Activity) this.target, this.flag);
                return;
        }
    }
}
