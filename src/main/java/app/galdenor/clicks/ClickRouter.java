/*
 * Click listener that forwards every click to a TransactionActionSupplier.
 */
package app.galdenor.clicks;

import android.view.View;

import app.util.AppUtils;

public final class ClickRouter implements View.OnClickListener {
    public final int variant;
    public final TransactionActionSupplier action;

    public ClickRouter(TransactionActionSupplier transactionActionSupplier, int i) {
        this.variant = i;
        this.action = transactionActionSupplier;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        TransactionActionSupplier transactionActionSupplier = this.action;
        // Both branches do the same thing: the supplier is invoked once and the clicked View is
        // ignored, whatever the variant is.
        switch (i) {
            case 0:
                AppUtils appUtils = TransactionDetailsFragment.Companion;
                transactionActionSupplier.invoke();
                return;
            default:
                AppUtils appUtils2 = TransactionDetailsFragment.Companion;
                transactionActionSupplier.invoke();
                return;
        }
    }
}
