/*
 * Suspension state for PremiumProviderViewModel.syncProviders, with savedValue kept across
 * resumptions. Each resume records the result, sets label's high bit and re-enters syncProviders
 * with owner, null and itself.
 */
package app.provider.premium;

import f90.c_2;

public final class ProviderSyncContinuation extends c_2 {
    public Object savedValue;
    public Object result;
    public int label;
    public final PremiumProviderViewModel owner;

    public ProviderSyncContinuation(PremiumProviderViewModel owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return PremiumProviderViewModel.syncProviders(owner, null, this);
    }
}
