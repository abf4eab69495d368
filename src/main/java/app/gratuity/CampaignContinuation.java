/*
 * Coroutine continuation for GratuityViewModel.showGratuityEndIntro. It keeps the view model, a
 * campaign info and the last resumed result in fields, and on resume it stores the result and
 * calls showGratuityEndIntro again with itself.
 */
package app.gratuity;

import app.pago.freemium.data.api.dto.PagoFreemiumCampaignInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CampaignContinuation extends ContinuationImpl {
    public int label;
    public GratuityViewModel owner$payment_debug;
    public PagoFreemiumCampaignInfo campaignInfo;
    public Object result;
    public final GratuityViewModel this$0;

    public CampaignContinuation(GratuityViewModel gratuityViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = gratuityViewModel;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the low bits of label are left as they were when the method
        // is re-entered with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showGratuityEndIntro(this);
    }
}
