/*
 * Keeps the state of ReadinessMonitor.awaitDelay between suspensions.
 */
package app.bills.flow;

// Continuation for ReadinessMonitor.awaitDelay
public final class DelayContinuation extends f90.c_2 {
    public final ReadinessMonitor owner;
    public Object result;
    public ReadinessMonitor source;
    public int resultState;

    public DelayContinuation(ReadinessMonitor owner, f90.c_2 f90Var) {
        super(f90Var);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultState, then calls the static awaitDelay again with a zero
        // delay argument and this object.
        this.resultState |= Integer.MIN_VALUE;
        return ReadinessMonitor.awaitDelay(this.owner, 0L, this);
    }
}
