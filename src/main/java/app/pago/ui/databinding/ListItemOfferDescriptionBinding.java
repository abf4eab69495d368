/*
 * Wraps an inflated pago_list_item_offer_description row. The private constructor resolves its six
 * views once: two nested containers, a title, a description, a right-hand text and an icon. The
 * static inflate is the only way to get an instance.
 */
package app.pago.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.upromania.galdenor.R;

/** View binding of the pago cell layout pago_list_item_offer_description. */
public final class ListItemOfferDescriptionBinding implements ViewBinding {

    private final View rootView;
    public final ViewGroup parentView;
    public final ViewGroup contentLayout;
    public final TextView title;
    public final TextView description;
    public final TextView textRight;
    public final ImageView iconView;

    private ListItemOfferDescriptionBinding(View rootView) {
        this.rootView = rootView;
        this.parentView = rootView.findViewById(R.id.parent_view);
        this.contentLayout = rootView.findViewById(R.id.content_layout);
        this.title = rootView.findViewById(R.id.title);
        this.description = rootView.findViewById(R.id.description);
        this.textRight = rootView.findViewById(R.id.text_right);
        this.iconView = rootView.findViewById(R.id.icon_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ListItemOfferDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for its layout params but is not attached. Passing
        // attachToParent as true then adds it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pago_list_item_offer_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemOfferDescriptionBinding(root);
    }
}
