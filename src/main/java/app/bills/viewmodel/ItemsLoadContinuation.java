/*
 * Carries the state of AccountListCollector.buildAccountItems across suspension: two array lists,
 * the collector, the source and built item lists, and a bills view model. Each resumption records
 * the result, sets label's high bit and calls owner.buildAccountItems again with null and this
 * continuation.
 */
package app.bills.viewmodel;

import app.ui.focus.AccountListCollector;

import f90.c_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ItemsLoadContinuation extends c_2 {
    public int label;
    public ArrayList firstList;
    public ArrayList secondList;
    public Object result;
    public AccountListCollector collector;
    public List items;
    public ArrayList builtItems;
    public BillsViewModel viewModel;
    public final AccountListCollector owner;

    public ItemsLoadContinuation(AccountListCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.buildAccountItems(null, this);
    }
}
