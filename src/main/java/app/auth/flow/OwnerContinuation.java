/*
 * Holds the suspended state of ProviderRepository.fetchCategories, with a repository reference
 * kept in instance, and re-enters fetchCategories with this frame when resumed.
 */
package app.auth.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final ProviderRepository owner;
    public ProviderRepository instance;
    public Object result;
    public int label;

    public OwnerContinuation(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCategories(this);
    }
}
