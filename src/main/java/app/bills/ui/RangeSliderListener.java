package app.bills.ui;

import com.google.android.material.slider.RangeSlider;

import app.flow.ReviewPromptBindingBase;

import app.pago.background.BillCellAdapter;

import app.ui.bindings2.FilterAmountCellBinding;

// Range slider listener
public final class RangeSliderListener {
    public final FilterAmountCellBinding binding;
    public final BillCellAdapter callback;

    public RangeSliderListener(FilterAmountCellBinding binding, BillCellAdapter callback) {
        this.binding = binding;
        this.callback = callback;
    }

    public final void onSliderChanged(y00.c_2 slider) {
        RangeSlider rangeSlider = (RangeSlider) slider;
        // Both thumb values are cast to int, truncating toward zero, so 12.9 becomes 12; the label
        // and the callback receive the same truncated pair.
        int low = (int) ((Number) rangeSlider.getValues().get(0)).floatValue();
        int high = (int) ((Number) rangeSlider.getValues().get(1)).floatValue();
        binding.amountText.setText(low + " RON - " + high + " RON");
        ((ReviewPromptBindingBase) callback.onRangeSelected).invoke(low, high);
    }
}
