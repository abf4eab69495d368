/*
 * Wraps an inflated pago_sub_title row. The private constructor looks up its container and title
 * once, so a holder sets the subtitle text through the public field.
 */
package app.pago.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.upromania.galdenor.R;

/** View binding of the pago cell layout pago_sub_title. */
public final class PagoSubTitleBinding implements ViewBinding {

    private final View rootView;
    public final ViewGroup container;
    public final TextView title;

    private PagoSubTitleBinding(View rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.title = rootView.findViewById(R.id.title);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PagoSubTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching the root. With attachToParent set to
        // true the root is added afterwards, and a null parent would throw there.
        View root = inflater.inflate(R.layout.pago_sub_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PagoSubTitleBinding(root);
    }
}
