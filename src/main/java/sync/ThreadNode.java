package sync;

/**
 * A thread waiting for a SyncNode, linked to the next waiter.
 */
public final class ThreadNode {
    public volatile Thread thread;
    public volatile ThreadNode next;
}
