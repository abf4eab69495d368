package app.bills.viewmodel;

import aa0.g0_2;

import androidx.lifecycle.z0_2;

import app.pago.bills.ui.accountList.AccountListFragment;

import n90.a_2;

import app.util5.nc_2;

import app.lazy.t_2;

public final class AccountListAction implements a_2 {
    public final int action;
    public final AccountListFragment fragment;

    public AccountListAction(AccountListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Action 0 returns nc_2.a of I1(). Every other code passes BillsActionBlock variant 1 to
        // g0_2.y and returns t_2.a.
        switch (action) {
            case 0:
                return nc_2.a(fragment.I1());
            default:
                {
                    BillsViewModel viewModel = fragment.getViewModel();
                    g0_2.y(z0_2.j(viewModel), null, new BillsActionBlock(viewModel, null, 1), 3);
                    return t_2.a;
                }
        }
    }
}
