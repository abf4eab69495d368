package app.bills.ui;

import app.subscription.ui.w_2;

import aa0.g0_2;

import android.view.View;

import androidx.lifecycle.z0_2;

import app.coroutine.f1_2;

// Bills filter click listener (PagoFilterBillFragment)
public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final PagoFilterBillFragment viewModel;

    public ClickListener(PagoFilterBillFragment viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 and 1 each have a case; any other value falls to the default branch.
        switch (this.action) {
            case 0:
                this.viewModel.K1(false, false, false);
                return;
            case 1: {
                BillFilterViewModel listBill = viewModel.viewModel();
                // The coroutine is launched on the IO dispatcher only while hasFilters holds true;
                // otherwise the click does nothing.
                if ((Boolean) listBill.hasFilters.a.getValue()) {
                    g0_2.y(z0_2.j(listBill), listBill.ioDispatcher, new BillFilterCoroutine(listBill, null, 0), 2);
                }
                return;
            }
            default: {
                BillFilterViewModel errorHandler = this.viewModel.viewModel();

                // Sets the amount range to 0 through the current maximum and replaces the selected
                // locations before the mode-2 coroutine is launched.
                f1_2 amountRange = errorHandler.amountRange;
                z80.j_2 amountVm = new z80.j_2(0, errorHandler.maxAmount.getValue());
                amountRange.l(null, amountVm);

                f1_2 selectedLocations = errorHandler.selectedLocations;
                w_2 noLocations = w_2.a;
                selectedLocations.l(null, noLocations);

                g0_2.y(z0_2.j(errorHandler), null, new BillFilterCoroutine(errorHandler, null, 2), 3);
                return;
            }
        }
    }
}
