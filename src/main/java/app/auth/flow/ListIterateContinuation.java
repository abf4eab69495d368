/*
 * Keeps the state of ProviderRepository.buildCategoryList across suspensions. The lists, the owner
 * and the live iterator are saved here, so a loop over items can go on with its next element after
 * a resume instead of restarting.
 */
package app.auth.flow;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListIterateContinuation extends ContinuationImpl {
    public List filtered;
    public List items;
    public Iterator iterator;
    public List list;
    public ProviderRepository owner;
    public Object result;
    public int label;
    public final ProviderRepository repository;

    public ListIterateContinuation(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags the call below as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildCategoryList(false, this);
    }
}
