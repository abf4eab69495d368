/*
 * Forwards a click on the barcode info screen to the fragment's view model and reports that
 * barcode scanning finished, with a flag chosen by caseIndex.
 */
package barcode;

import android.view.View;

import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment;

import reflect.model.Invocable;

public final class BarcodeClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BarcodeInfoFragment fragment;

    public BarcodeClickListener(BarcodeInfoFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 passes false. Every other index, such as 1, passes true.
        switch (this.caseIndex) {
            case 0: {
                Invocable[] properties = BarcodeInfoFragment.delegatedProperties;
                this.fragment.getViewModel().scanBarcodeFinished(false);
                return;
            }
            default: {
                Invocable[] properties = BarcodeInfoFragment.delegatedProperties;
                this.fragment.getViewModel().scanBarcodeFinished(true);
                return;
            }
        }
    }
}
