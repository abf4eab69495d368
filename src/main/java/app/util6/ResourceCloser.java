/*
 * Closes a resource after code that used it, choosing the path by whether that code failed. With a
 * pending exception, closing goes through StringBuilderHelper, and any failure while closing is
 * attached to the pending exception as suppressed, so the original stays primary. Without one, the
 * resource is released by its runtime type, tested in this order: AutoCloseable, ExecutorService,
 * TypedArray, MediaMetadataRetriever, MediaDrm. Any other type throws IllegalArgumentException. A
 * null resource is ignored.
 */
package app.util6;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import app.util5.TabNavbarKt;
import listeners.StringBuilderHelper;
import resources.ReleasableResource;

public abstract class ResourceCloser {
    public static final void closeResource(ReleasableResource resource, Throwable exception) {
        if(resource != null) {
            if(exception != null) {
                try {
                    StringBuilderHelper.close(resource);
                } catch(Throwable error) {
                    TabNavbarKt.addSuppressedException(exception, error);
                }

            } else {
                if(resource instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) resource).close();
                    } catch(Exception error) {
                        // Checked exceptions from close are rethrown as they are, without being
                        // wrapped, so callers see the original type.
                        throw sneakyThrow(error);
                    }
                } else if(resource instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) resource;
                    // ForkJoinPool.commonPool ignores shutdown, so it is left running and never
                    // waited on.
                    if(service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if(!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            // Waits in one-day slices, and the loop ends only once the executor
                            // reports termination.
                            while(!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch(InterruptedException error) {
                                    // The first interrupt escalates to shutdownNow. Later
                                    // interrupts are absorbed and the waiting continues.
                                    if(!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if(interrupted) {
                                // Restores the interrupt status consumed while waiting, so callers
                                // can still see it.
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if(resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else if(resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                } else {
                    if(!((Object) resource instanceof MediaDrm)) {
                        throw new IllegalArgumentException();
                    }

                    ((MediaDrm) (Object) resource).release();
                }
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
