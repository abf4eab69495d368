package app.auth.flow;

import f90.c_2;

public final class OwnerContinuation extends c_2 {
    public final ProviderRepository owner;
    public ProviderRepository instance;
    public Object result;
    public int label;

    public OwnerContinuation(ProviderRepository providerRepository, c_2 continuation) {
        super(continuation);
        this.owner = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this re-entry into fetchCategories as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ProviderRepository.fetchCategories(this.owner, this);
    }
}
