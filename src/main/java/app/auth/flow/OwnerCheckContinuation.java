/*
 * Holds the suspended state of ProviderRepository.fetchProviders and resumes it by calling
 * fetchProviders again with this frame.
 */
package app.auth.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerCheckContinuation extends ContinuationImpl {
    public final ProviderRepository parent;
    public Object result;
    public int label;

    public OwnerCheckContinuation(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.parent = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.parent.fetchProviders(this);
    }
}
