/*
 * Installs a new completer on a shared CompleterHolder and, when the holder is active, submits a
 * capture request at once. Any completer still waiting is failed with a ResultContinuation first,
 * so the holder tracks only the latest caller. The pending flag records that a submit is owed. It
 * is set before anything else and cleared only after a submit, so on an inactive holder it stays
 * set and UpdateTask type 0 performs the submit on reactivation. Both modes run the same steps.
 */
package camera.control;

import app.coroutines.CompleterHolder;

import adapters.AdapterTask;
import app.tasks.TaskRunner;

import core.ResultContinuation;

import executor.TaskExecutor;

import futures.FutureCompleter;

import chains.Location2;

import app.util5.RequestExecutor;

import capture.CaptureController;

public final class OptionsUpdateTask implements Runnable {
    public final int mode;
    public final CompleterHolder controller;
    public final FutureCompleter completer;

    public OptionsUpdateTask(CompleterHolder controller, FutureCompleter completer, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
            default:
                CompleterHolder controller = this.controller;
                // Set first so that an inactive holder keeps a record that the options changed.
                controller.pending = true;
                ResultContinuation resultContinuation = new ResultContinuation("Camera2CameraControl was updated with new options.");
                FutureCompleter previous = (FutureCompleter) controller.completer;
                if (previous != null) {
                    // Failing the old completer before replacing it gives a superseded caller an
                    // exception instead of dropping its future with no result.
                    previous.setException(resultContinuation);
                    controller.completer = null;
                }
                controller.completer = this.completer;
                if (controller.active) {
                    CaptureController cameraX = (CaptureController) controller.controller;
                    // The result's listener is a TaskRunner on the holder's executor, and pending
                    // is cleared right after the listener is registered, not when the request
                    // finishes.
                    Location2 location = Location2.submit(RequestExecutor.execute(new AdapterTask(cameraX, 15)));
                    TaskRunner task = new TaskRunner(controller, 14);
                    TaskExecutor executor = (TaskExecutor) controller.executor;
                    location.addListener(task, executor);
                    controller.pending = false;
                }
                return;
            case 1:
                CompleterHolder controller2 = this.controller;
                controller2.pending = true;
                ResultContinuation resultContinuation2 = new ResultContinuation("Camera2CameraControl was updated with new options.");
                FutureCompleter previous2 = (FutureCompleter) controller2.completer;
                if (previous2 != null) {
                    previous2.setException(resultContinuation2);
                    controller2.completer = null;
                }
                controller2.completer = this.completer;
                if (controller2.active) {
                    CaptureController cameraX = (CaptureController) controller2.controller;
                    Location2 location = Location2.submit(RequestExecutor.execute(new AdapterTask(cameraX, 15)));
                    TaskRunner task = new TaskRunner(controller2, 14);
                    TaskExecutor executor = (TaskExecutor) controller2.executor;
                    location.addListener(task, executor);
                    controller2.pending = false;
                }
                return;
        }
    }
}
