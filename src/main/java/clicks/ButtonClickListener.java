/*
 * Click listener bound to a CardConfirmationSheet that dismisses the sheet when clicked.
 */
package clicks;

import android.view.View;


public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects a branch of the switch in onClick, but both branches dismiss the sheet, so every
     * value behaves the same.
     */
    public final int kind;
    public final CardConfirmationSheet target;

    public ButtonClickListener(CardConfirmationSheet cardConfirmationSheet, int kind) {
        this.kind = kind;
        this.target = cardConfirmationSheet;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CardConfirmationSheet cardConfirmationSheet = this.target;
        // Each branch reads the Companion before dismissing; the visible effect is only the
        // dismiss call.
        switch (kind) {
            case 0:
                CardConfirmationSheet.Companion companion = CardConfirmationSheet.Companion;
                cardConfirmationSheet.dismiss();
                return;
            default:
                CardConfirmationSheet.Companion companion2 = CardConfirmationSheet.Companion;
                cardConfirmationSheet.dismiss();
                return;
        }
    }
}
