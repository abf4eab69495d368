package app.auth.flow;

import f90.c_2;

public final class OwnerCheckContinuation extends c_2 {
    public final ProviderRepository parent;
    public Object result;
    public int label;

    public OwnerCheckContinuation(ProviderRepository providerRepository, c_2 continuation) {
        super(continuation);
        this.parent = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this re-entry into fetchProviders as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ProviderRepository.fetchProviders(this.parent, this);
    }
}
