/*
 * Click listener bound to a PririnoInvitationSheet that dismisses the sheet when clicked.
 */
package clicks;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick, but both branches call dismiss, so every value gives the same
     * result.
     */
    public final int kind;
    public final PririnoInvitationSheet target;

    public CardClickListener(PririnoInvitationSheet pririnoInvitationSheet, int kind) {
        this.kind = kind;
        this.target = pririnoInvitationSheet;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PririnoInvitationSheet pririnoInvitationSheet = this.target;
        switch (kind) {
            case 0:
                pririnoInvitationSheet.dismiss();
                return;
            default:
                pririnoInvitationSheet.dismiss();
                return;
        }
    }
}
