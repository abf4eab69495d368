package app.pago.coroutines;

import android.view.View;

import app.pago.bills.ui.bills.BillListFragment;
import app.ui.bindings2.ListScreenBinding;
import stores.BillListTag;

/**
 * Forwards a click on another view to the checkbox, so the checkbox toggles and its own listener
 * runs. Both branches do the same.
 */
public final class ButtonClickDelegate implements View.OnClickListener {
    public final int caseId;
    public final ListScreenBinding binding;

    public ButtonClickDelegate(ListScreenBinding listScreenBinding, int caseId) {
        this.caseId = caseId;
        this.binding = listScreenBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        ListScreenBinding listScreenBinding = this.binding;
        switch (i) {
            case 0:
                BillListTag billListTag = BillListFragment.companion;
                listScreenBinding.checkBox.performClick();
                return;
            default:
                BillListTag billListTag2 = BillListFragment.companion;
                listScreenBinding.checkBox.performClick();
                return;
        }
    }
}
