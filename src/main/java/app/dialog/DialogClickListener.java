/*
 * Dismisses its SecurityBiometricBottomSheet when a view it is set on is clicked; the clicked view
 * itself is never read.
 */
package app.dialog;

import android.view.View;

/**
 * Both kinds call owner.dismiss(), so kind never changes what a click does.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final SecurityBiometricBottomSheet owner;
    public final int kind;

    public DialogClickListener(SecurityBiometricBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                owner.dismiss();
                break;
            }
            default: {
                owner.dismiss();
                break;
            }
        }
    }
}
