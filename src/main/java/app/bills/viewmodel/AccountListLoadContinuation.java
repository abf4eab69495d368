/*
 * Holds the suspended state of BillsViewModel.buildAccountItems between resumptions, keeping the
 * loop iterator, the current item and the source, built and destination lists. On resume it stores
 * the result, sets label's high bit and calls buildAccountItems again with owner, null and itself.
 */
package app.bills.viewmodel;

import app.pago.bills.domain.models.bills.list.AccountListItem;

import f90.c_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AccountListLoadContinuation extends c_2 {
    public int label;
    public Iterator iterator;
    public AccountListItem item;
    public Object result;
    public BillsViewModel viewModel;
    public List items;
    public List builtItems;
    public Collection destination;
    public final BillsViewModel owner;

    public AccountListLoadContinuation(BillsViewModel owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the high bit, 0x80000000, and leaves the lower bits of label as they were.
        label |= 0x80000000;
        return BillsViewModel.buildAccountItems(owner, null, this);
    }
}
