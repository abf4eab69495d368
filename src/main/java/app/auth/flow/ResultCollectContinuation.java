package app.auth.flow;

import java.util.ArrayList;
import java.util.List;

import wa.ProviderCategoryEntity;
import f90.c_2;

/**
 * Keeps the partial results and the current item of buildCategoryItems across suspensions.
 */
public final class ResultCollectContinuation extends c_2 {
    public ArrayList results;
    public final ProviderRepository repository;
    public ProviderCategoryEntity item;
    public List list;
    public Object result;
    public int label;

    public ResultCollectContinuation(ProviderRepository providerRepository, c_2 continuation) {
        super(continuation);
        this.repository = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildCategoryItems(null, null, this);
    }
}
