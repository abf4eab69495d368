package app.bills.ui;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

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
                this.viewModel.dismiss();
                return;
            case 1: {
                BillFilterViewModel listBill = viewModel.getViewModel();
                // The coroutine is launched on the IO dispatcher only while apply is enabled (the
                // filter keeps some bills); otherwise the click does nothing.
                if (listBill.getFiltersEnabled().getValue()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(listBill), listBill.ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillFilterCoroutine(listBill, null, 0));
                }
                return;
            }
            default: {
                BillFilterViewModel errorHandler = this.viewModel.getViewModel();

                // Sets the amount range to 0 through the current maximum and replaces the selected
                // locations (none picked, counted 0) before the mode-2 coroutine is launched.
                MutableStateFlow amountRange = errorHandler.amountRange;
                kotlin.Pair amountVm = new kotlin.Pair(0, errorHandler.maxAmount.getValue());
                amountRange.setValue(amountVm);

                MutableStateFlow selectedLocations = errorHandler.selectedLocations;
                java.util.Set noLocations = SetsKt.emptySet();
                selectedLocations.setValue(noLocations);
                errorHandler.locationFilterCount = 0;

                BuildersKt.launch(ViewModelKt.getViewModelScope(errorHandler), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillFilterCoroutine(errorHandler, null, 2));
                return;
            }
        }
    }
}
