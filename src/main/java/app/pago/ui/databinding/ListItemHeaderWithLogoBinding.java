/*
 * Wraps an inflated pago_list_item_header_with_logo row. The private constructor looks up its
 * container, title and logo once, so a cell's holder sets the header text and image through the
 * public fields.
 */
package app.pago.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.upromania.galdenor.R;

/** View binding of the pago cell layout pago_list_item_header_with_logo. */
public final class ListItemHeaderWithLogoBinding implements ViewBinding {

    private final View rootView;
    public final ViewGroup container;
    public final TextView title;
    public final ImageView logo;

    private ListItemHeaderWithLogoBinding(View rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.title = rootView.findViewById(R.id.title);
        this.logo = rootView.findViewById(R.id.logo);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ListItemHeaderWithLogoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params from it. The root is
        // added to parent below only when asked, and parent must not be null then.
        View root = inflater.inflate(R.layout.pago_list_item_header_with_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemHeaderWithLogoBinding(root);
    }
}
