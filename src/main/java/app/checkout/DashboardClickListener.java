/*
 * Click listener that posts a Pair of the payment type and the channel response it was built with
 * to the refreshSubject of the fragment's view model.
 */
package app.checkout;

import android.view.View;

import app.checkout2.PaymentType;
import app.checkout2.PaymentChannelResponse;

public final class DashboardClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentType card;
    public final PaymentChannelResponse cardType;
    public final PririnoCheckoutFragment screen;

    public DashboardClickListener(PririnoCheckoutFragment pririnoCheckoutFragment, PaymentType checkoutSection, PaymentChannelResponse paymentChannelResponse, int i) {
        this.kind = i;
        this.screen = pririnoCheckoutFragment;
        this.card = checkoutSection;
        this.cardType = paymentChannelResponse;
    }

    @Override
    public final void onClick(View view) {
        // Every kind value, 0 or any other, posts the same Pair, so kind does not change what a
        // click does.
        switch (this.kind) {
            case 0:
                this.screen.getViewModel().refreshSubject.setValue(new kotlin.Pair<>(this.card, this.cardType));
                return;
            default:
                this.screen.getViewModel().refreshSubject.setValue(new kotlin.Pair<>(this.card, this.cardType));
                return;
        }
    }
}
