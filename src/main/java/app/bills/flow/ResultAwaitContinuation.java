/*
 * Keeps the state of CampaignCounterSync.fetchCampaignIds, including a state flow, across
 * suspension.
 */
package app.bills.flow;

import app.coroutine.f1_2;

// Continuation for CampaignCounterSync.fetchCampaignIds
public final class ResultAwaitContinuation extends f90.c_2 {
    public final CampaignCounterSync owner;
    public f1_2 stateFlow;

    public Object result;
    public int resultState;

    public ResultAwaitContinuation(CampaignCounterSync owner, f90.c_2 f90Var) {
        super(f90Var);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultState and keeps the lower bits, then re-enters
        // fetchCampaignIds with only this object.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.fetchCampaignIds(this);
    }
}
