package app.bills.viewmodel;

import aa0.g0_2;

import android.view.View;

import androidx.lifecycle.z0_2;

import app.pago.bills.ui.accountList.AccountListFragment;

public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final AccountListFragment fragment;

    public ClickListener(AccountListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches do the same thing. Any action code passes BillsActionBlock variant 2 to
        // g0_2.y, and the view model is fetched at click time.
        switch (action) {
            case 0:
                {
                    BillsViewModel viewModel = fragment.getViewModel();
                    g0_2.y(z0_2.j(viewModel), null, new BillsActionBlock(viewModel, null, 2), 3);
                    return;
                }
            default:
                {
                    BillsViewModel viewModel = fragment.getViewModel();
                    g0_2.y(z0_2.j(viewModel), null, new BillsActionBlock(viewModel, null, 2), 3);
                    return;
                }
        }
    }
}
