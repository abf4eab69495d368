/*
 * Click listener that dismisses the taxes fragment it was given on each click.
 */
package app.checkout;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final PririnoCheckoutTaxesFragment target;

    public ItemClickListener(PririnoCheckoutTaxesFragment pririnoCheckoutTaxesFragment, int i) {
        this.kind = i;
        this.target = pririnoCheckoutTaxesFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches call dismiss, so any kind value gives the same result.
        switch (this.kind) {
            case 0:
                this.target.dismiss();
                return;
            default:
                this.target.dismiss();
                return;
        }
    }
}
