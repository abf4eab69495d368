/*
 * Keeps the state of ProviderRepository.buildCategoryItems across suspensions. The results list
 * being filled, the list and the current ProviderCategoryEntity are saved here, so building can go
 * on from the current item after a resume.
 */
package app.auth.flow;

import java.util.ArrayList;
import java.util.List;

import wa.ProviderCategoryEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCollectContinuation extends ContinuationImpl {
    public ArrayList results;
    public final ProviderRepository repository;
    public ProviderCategoryEntity item;
    public List list;
    public Object result;
    public int label;

    public ResultCollectContinuation(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call below as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildCategoryItems(null, null, this);
    }
}
