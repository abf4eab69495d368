/*
 * Click handler for a partner contact button. It forwards the item's phone, email or site to an
 * OptionCallback, choosing which one by kind.
 */
package ui.listeners;

import android.view.View;

import app.benefit8.BenefitPartnerContactResponse;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;

    public final OptionCallback listener;
    public final BenefitPartnerContactResponse item;

    public ButtonClickListener(OptionCallback listener, BenefitPartnerContactResponse item, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 sends the phone, 1 sends the email, and any other value, such as 2, sends the
        // site. A null listener makes the click do nothing, and item is read only when a listener
        // is set.
        switch(kind) {
            case 0:
                if(listener != null) {
                    listener.onPhoneClicked(item.getPhone());
                }
                return;

            case 1:
                if(listener != null) {
                    listener.onEmailClicked(item.getEmail());
                }
                return;

            default:
                if(listener != null) {
                    listener.onWebsiteClicked(item.getSite());
                }
                return;
        }
    }
}
