/*
 * Wraps an inflated pago_simple_bottom_sheet_row: a container holding one text and a divider view.
 * The private constructor finds these views once, so a sheet's rows reach the text and divider
 * through the public fields.
 */
package app.pago.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.upromania.galdenor.R;

/** View binding of the pago cell layout pago_simple_bottom_sheet_row. */
public final class SimpleBottomSheetBinding implements ViewBinding {

    private final View rootView;
    public final ViewGroup container;
    public final TextView text;
    public final View divider;

    private SimpleBottomSheetBinding(View rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.text = rootView.findViewById(R.id.text);
        this.divider = rootView.findViewById(R.id.divider);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SimpleBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params but not attached. The attach happens
        // below, only on request.
        View root = inflater.inflate(R.layout.pago_simple_bottom_sheet_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SimpleBottomSheetBinding(root);
    }
}
