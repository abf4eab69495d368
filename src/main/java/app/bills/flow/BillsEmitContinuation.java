/*
 * Keeps the suspended state of BillPaymentRepository.fetchTransactionDetails, namely a repository,
 * a block and an item list, so that call can resume.
 */
package app.bills.flow;

import java.util.List;

// Continuation for BillPaymentRepository.fetchTransactionDetails
public final class BillsEmitContinuation extends f90.c_2 {
    public final BillPaymentRepository owner;
    public BillPaymentRepository repository;
    public n90.f_2 block;

    public Object result;
    public List items;
    public int resultState;

    public BillsEmitContinuation(BillPaymentRepository owner, f90.c_2 f90Var) {
        super(f90Var);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits; the other arguments go back as null.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.fetchTransactionDetails(null, null, null, this);
    }
}
