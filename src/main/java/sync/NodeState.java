package sync;

/**
 * A listener registered on a SyncNode, linked to the next listener.
 */
public final class NodeState {
    public NodeState next;
}
