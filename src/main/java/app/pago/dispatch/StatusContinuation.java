/*
 * Carries the state of a suspended scheduleStatusPolling call on a CardPaymentViewModel, so that
 * the call can later be resumed.
 */
package app.pago.dispatch;

import continuations.AbstractContinuation;

public final class StatusContinuation extends AbstractContinuation {
    public CardPaymentViewModel savedViewModel;
    public Object result;
    public int label;
    public final /* synthetic */ CardPaymentViewModel labelCheck;

    public /* synthetic */ StatusContinuation(CardPaymentViewModel cardPaymentViewModel, AbstractContinuation abstractContinuation) {
        super(abstractContinuation);
        this.labelCheck = cardPaymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumption of the suspended call
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters scheduleStatusPolling on the captured view model and passes this same
        // continuation back in.
        return this.labelCheck.scheduleStatusPolling(this);
    }
}
