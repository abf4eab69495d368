package app.ui2;

import android.view.View;

public final class ClickAction implements View.OnClickListener {

    public final int action;

    public final AlertDialogFragment dialog;

    /**
     * action picks the onClick branch; only 0 is treated specially, every other value behaves the
     * same.
     */
    public ClickAction(AlertDialogFragment alertDialogFragment, int action) {
        this.action = action;
        this.dialog = alertDialogFragment;
    }

    @Override
    public final void onClick(View it) {
        // 0 runs the confirm callback before dismissing; any other action only dismisses.
        switch (this.action) {
            case 0:
                AlertDialogFragment alertDialogFragment = this.dialog;
                // If the callback throws, dismiss is never reached for this click.
                alertDialogFragment.getCallback().invoke();
                alertDialogFragment.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
