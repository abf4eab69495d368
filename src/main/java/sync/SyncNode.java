package sync;

/**
 * The state of a future that ConstraintAdapter updates atomically: its value, its listeners and
 * the threads waiting for it.
 */
public class SyncNode {
    public volatile Object value;
    public volatile NodeState listeners;
    public volatile ThreadNode waiters;
}
