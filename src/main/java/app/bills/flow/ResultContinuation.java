/*
 * Keeps the state of CampaignCounterSync.syncCampaignCounters while it suspends: an iterator, the
 * current id and a long value.
 */
package app.bills.flow;

import java.util.Iterator;

// Continuation for CampaignCounterSync.syncCampaignCounters
public final class ResultContinuation extends f90.c_2 {
    public final CampaignCounterSync owner;
    public long value;

    public String currentId;
    public Object result;
    public Iterator it;
    public CampaignCounterSync sync;
    public int resultState;

    public ResultContinuation(CampaignCounterSync owner, f90.c_2 f90Var) {
        super(f90Var);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit on resultState and keeps the lower bits, then enters
        // syncCampaignCounters again with this object.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.syncCampaignCounters(this);
    }
}
