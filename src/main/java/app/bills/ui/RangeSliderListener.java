/*
 * Mirrors a two-thumb range slider into the amount label and the adapter's delegate.
 */
package app.bills.ui;

import com.google.android.material.slider.RangeSlider;


import app.pago.background.BillCellAdapter;

import app.pago.bills.databinding.ListItemFilterAmountBinding;
import filters.FilterAmountCallback;

// Range slider listener
public final class RangeSliderListener implements RangeSlider.OnChangeListener {
    public final ListItemFilterAmountBinding binding;
    public final BillCellAdapter callback;

    public RangeSliderListener(ListItemFilterAmountBinding binding, BillCellAdapter callback) {
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        RangeSlider rangeSlider = slider;
        // Reads both thumbs from the slider rather than the single value passed in; fractions are
        // cut toward zero, so 120.7 becomes 120.
        int low = (int) ((Number) rangeSlider.getValues().get(0)).floatValue();
        int high = (int) ((Number) rangeSlider.getValues().get(1)).floatValue();
        // Produces text such as "120 RON - 350 RON", and the delegate then gets the same two ints.
        binding.filterAmountInterval.setText(low + " RON - " + high + " RON");
        ((FilterAmountCallback) callback.getDelegate()).onRangeSelected(low, high);
    }
}
