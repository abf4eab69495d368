/*
 * Holds only the result and label while PremiumProviderViewModel.checkPremiumStatus is suspended.
 * Each resumption stores the result, sets label's high bit and calls checkPremiumStatus again with
 * null and this object.
 */
package app.provider.premium;

import f90.c_2;

public final class ProviderStateContinuation extends c_2 {
    public Object result;
    public int label;
    public final PremiumProviderViewModel owner;

    public ProviderStateContinuation(PremiumProviderViewModel owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return PremiumProviderViewModel.checkPremiumStatus(owner, null, this);
    }
}
