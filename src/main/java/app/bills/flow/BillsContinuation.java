/*
 * Keeps the suspended state of BillPaymentRepository.checkLimitsAndPay (item lists, two lambdas
 * and the repository) so that call can resume.
 */
package app.bills.flow;

import java.util.ArrayList;
import java.util.List;

// Continuation for BillPaymentRepository.checkLimitsAndPay
public final class BillsContinuation extends f90.c_2 {
    public final BillPaymentRepository owner;
    public f90.j_2 secondLambda;
    public ArrayList collected;
    public Object result;
    public BillPaymentRepository repository;
    public List items;
    public List extraItems;
    public f90.j_2 firstLambda;
    public int resultState;

    public BillsContinuation(BillPaymentRepository owner, f90.c_2 f90Var) {
        super(f90Var);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultState and keeps its lower bits, then re-enters
        // checkLimitsAndPay with null arguments and this object.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.checkLimitsAndPay(null, null, null, null, this);
    }
}
