package app.pipeline;

/** Remembers whether an object was released and rejects further use once it was. */
public final class ReleaseGuard {

    /**
     * Volatile, so a release on one thread is seen by checks running on other threads.
     */
    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
