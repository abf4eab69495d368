/*
 * A no-argument action bound to a BarcodeInfoFragment, with its behaviour chosen by caseIndex.
 * Index 0 returns the argument list made of the activity view model and the BarcodeInfo parcelable
 * from the fragment's arguments. Any other index launches ViewModelSuspendLambda body 2 in the
 * view model's scope and returns Unit.
 */
package barcode;

import coroutines.CoroutineLauncher;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment;
import app.pago.bills.ui.barcodeInfo.model.BarcodeInfo;

import app.util5.ListUtils;

import kotlin.Unit;

import viewmodel.ActivityViewModel;

import reflect.model.Invocable;

import functions.ClickAction;

public final class BarcodeInfoAction implements ClickAction {
    public final int caseIndex;
    public final BarcodeInfoFragment fragment;

    public BarcodeInfoAction(BarcodeInfoFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                Invocable[] properties = BarcodeInfoFragment.delegatedProperties;
                ActivityViewModel viewModel = this.fragment.getActivityViewModel();
                Bundle arguments = this.fragment.getArguments();
                // Missing arguments and a missing "barcodeInfo" entry both end in the
                // RuntimeException below, so the fragment has to be created with that parcelable.
                if (arguments != null) {
                    BarcodeInfo barcodeInfo = (BarcodeInfo) arguments.getParcelable("barcodeInfo");
                    if (barcodeInfo != null) {
                        return ListUtils.listOfArgs(viewModel, barcodeInfo);
                    }
                }
                throw new RuntimeException("Barcode info is null");
            }
            default: {
                Invocable[] properties = BarcodeInfoFragment.delegatedProperties;
                BarcodeInfoViewModel barcodeInfoViewModel = this.fragment.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(barcodeInfoViewModel), null, new ViewModelSuspendLambda(barcodeInfoViewModel, null, 2), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
