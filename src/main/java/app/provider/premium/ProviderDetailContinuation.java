/*
 * Keeps the suspended state of PremiumProviderViewModel.loadProviderDetail, including the provider
 * model. Each resumption saves the result, sets label's high bit and re-enters that static method
 * with owner, null and itself.
 */
package app.provider.premium;

import app.pago.bills.domain.models.provider.FullProviderModel;

import f90.c_2;

public final class ProviderDetailContinuation extends c_2 {
    public FullProviderModel provider;
    public Object result;
    public int label;
    public final PremiumProviderViewModel owner;

    public ProviderDetailContinuation(PremiumProviderViewModel owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return PremiumProviderViewModel.loadProviderDetail(owner, null, this);
    }
}
