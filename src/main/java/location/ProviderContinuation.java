/*
 * Continuation object that holds the suspended state of AccountPremiumLoader.loadAccountState: a
 * label, a loader reference, a FullProviderModel, a long in J$0 and the last resumed result.
 */
package location;

import app.pago.bills.domain.models.provider.FullProviderModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuation extends ContinuationImpl {
    public Object result;
    public AccountPremiumLoader L$0;
    public FullProviderModel L$1;
    public long J$0;
    public int label;
    public final AccountPremiumLoader this$0;

    public ProviderContinuation(AccountPremiumLoader accountPremiumLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountPremiumLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and calls loadAccountState again, with 0L and itself as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAccountState(0L, this);
    }
}
