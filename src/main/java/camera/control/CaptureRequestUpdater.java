/*
 * Resolves a future by handing its completer to an OptionsUpdateTask on the holder's executor, so
 * the update runs there and not on the calling thread. Mode 0 runs the task in its mode 1, and any
 * other mode runs it in mode 0.
 */
package camera.control;

import app.coroutines.CompleterHolder;

import executor.TaskExecutor;

import futures.FutureCompleter;
import futures.FutureResolver;

public final class CaptureRequestUpdater implements FutureResolver {
    public final CompleterHolder controller;
    public final int mode;

    public CaptureRequestUpdater(CompleterHolder controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object resolve(final FutureCompleter completer) {
        switch (this.mode) {
            case 0:
                CompleterHolder controller = this.controller;
                ((TaskExecutor) controller.executor).execute(new OptionsUpdateTask(this.controller, completer, 1));
                // The returned text names the operation this resolver performs.
                return "addCaptureRequestOptions";
            default:
                CompleterHolder controller2 = this.controller;
                ((TaskExecutor) controller2.executor).execute(new OptionsUpdateTask(this.controller, completer, 0));
                return "clearCaptureRequestOptions";
        }
    }
}
