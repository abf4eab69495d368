/*
 * Wraps an inflated pago_spacer row. The spacer has no child views to look up, so the binding
 * holds only its root, which callers reach through getRoot.
 */
package app.pago.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.upromania.galdenor.R;

/** View binding of the pago cell layout pago_spacer. */
public final class PagoSpacerBinding implements ViewBinding {

    private final View rootView;

    private PagoSpacerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PagoSpacerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params, then attached only when asked.
        View root = inflater.inflate(R.layout.pago_spacer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PagoSpacerBinding(root);
    }
}
