/*
 * Runs one HttpCall's request on the current thread and reports the outcome to a ResponseCallback.
 * While it runs, the thread is renamed to the prefix plus the call's redacted URL and restored
 * afterwards. The call's timeout starts before the fetch, and the dispatcher is told the task
 * finished whatever the outcome.
 */
package calls;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import net.ralmero.Request2;
import net.ralmero.ResponseCallback;

import platform.PlatformLogger;

import app.util5.TabNavbarKt;

public final class CallTask implements Runnable {
    public volatile AtomicInteger executionCount;

    public final HttpCall call;

    public final ResponseCallback callback;

    public CallTask(HttpCall call, ResponseCallback callback) {
        super();
        this.call = call;
        this.callback = callback;
        executionCount = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        String prefix = "OkHttp ";
        String redirectedUrl = call.request.url.redacted();
        String redirectedUrl2 = prefix.concat(redirectedUrl);
        HttpCall call = this.call;
        Thread currentThread = Thread.currentThread();
        String originalName = currentThread.getName();
        currentThread.setName(redirectedUrl2);
        try {
            call.timeout.start();
            boolean success = false;
            try {
                Request2 response = call.fetchResponse();
                // Set before onResponse runs, so an exception thrown by the callback itself never
                // comes back through onFailure.
                success = true;
                callback.onResponse(call, response);
            } catch (IOException ex) {
                // Once the response was handed over, a failure belongs to the callback and is only logged.
                if (success) {
                    String str = "Callback failure for " + HttpCall.describe(call);
                    PlatformLogger.log(str, 4, ex);
                } else {
                    callback.onFailure(call, ex);
                }
            } catch (Throwable t) {
                // A non-IO throwable cancels the call, gives the callback an IOException carrying
                // it as suppressed if no response was delivered, then propagates.
                call.cancel();
                if (!success) {
                    IOException canceled = new IOException("canceled due to " + t);
                    TabNavbarKt.addSuppressed(canceled, t);
                    callback.onFailure(call, canceled);
                }
                throw t;
            } finally {
                // Runs on every path, including the rethrow, so the dispatcher's finished is
                // called once per run.
                call.client.dispatcher.finished(this);
            }
        } finally {
            // The outer finally restores the thread name even if the dispatcher bookkeeping
            // throws.
            currentThread.setName(originalName);
        }
    }
}
