/*
 * Gives the bill filter's amount row typed access to its interval label and range slider. inflate
 * builds list_item_filter_amount, and bind finds the two views under the root, throwing a
 * NullPointerException that names the first id it cannot find. The binding then serves both views
 * to whoever fills in the amount range.
 */
package app.pago.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.pago.ui.components.PagoTextView;
import com.google.android.material.slider.RangeSlider;
import com.upromania.galdenor.R;

/**
 * View binding of list_item_filter_amount: the amount interval of the bill filter and its range slider.
 */
public final class ListItemFilterAmountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PagoTextView filterAmountInterval;

    /**
     * A Material RangeSlider, which holds a list of thumb values instead of a single value.
     */
    @NonNull
    public final RangeSlider slider;

    public ListItemFilterAmountBinding(@NonNull ConstraintLayout rootView, @NonNull PagoTextView filterAmountInterval, @NonNull RangeSlider slider) {
        this.rootView = rootView;
        this.filterAmountInterval = filterAmountInterval;
        this.slider = slider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFilterAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemFilterAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the row's own root; attaching is done separately below.
        View root = inflater.inflate(R.layout.list_item_filter_amount, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFilterAmountBinding bind(@NonNull View rootView) {
        // Reusing one id variable lets missing report whichever lookup failed.
        int id;
        id = R.id.filterAmountInterval;
        PagoTextView filterAmountInterval = ViewBindings.findChildViewById(rootView, id);
        if (filterAmountInterval == null) {
            throw missing(rootView, id);
        }
        id = R.id.slider;
        RangeSlider slider = ViewBindings.findChildViewById(rootView, id);
        if (slider == null) {
            throw missing(rootView, id);
        }
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new ListItemFilterAmountBinding((ConstraintLayout) rootView, filterAmountInterval, slider);
    }

    /**
     * The exception carries the missing view's full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
