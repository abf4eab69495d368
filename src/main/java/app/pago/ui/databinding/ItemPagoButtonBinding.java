/*
 * Wraps an inflated pago_item_button row. inflate builds the view, and the private constructor
 * looks up its container and select_offer views once, so holders read the public fields instead of
 * searching the view tree again.
 */
package app.pago.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.upromania.galdenor.R;

/** View binding of the pago cell layout pago_item_button. */
public final class ItemPagoButtonBinding implements ViewBinding {

    private final View rootView;
    public final ViewGroup container;
    public final TextView selectOffer;

    private ItemPagoButtonBinding(View rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.selectOffer = rootView.findViewById(R.id.select_offer);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemPagoButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply the root's layout
        // params. Attaching happens below, and only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pago_item_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemPagoButtonBinding(root);
    }
}
