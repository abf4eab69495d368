/*
 * Declares abstract compare-and-set updates on a sync node's state, value and successor. It also
 * declares linking one thread node to a successor and unparking a waiter's thread. Each cas method
 * returns a boolean result.
 */
package app.util6;

import sync.NodeState;
import sync.SyncNode;
import sync.ThreadNode;

public abstract class ConstraintAdapter {
    public abstract boolean casNodeFields(SyncNode node, NodeState expectedState, NodeState newState);
    public abstract boolean casValue(SyncNode node, Object expected, Object newValue);
    public abstract boolean casSuccessor(SyncNode node, ThreadNode expectedSuccessor, ThreadNode newSuccessor);
    public abstract void unparkWaiter(ThreadNode target, Thread thread);
    public abstract void linkNodes(ThreadNode node, ThreadNode successor);
}
