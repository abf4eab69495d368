/*
 * Builds the location alias row's views. It inflates list_item_location_alias or takes an already
 * inflated root, looks up the icon and name children by id, and wraps them with the root in one
 * object. A child that cannot be found stops binding with a NullPointerException that names its
 * resource id.
 */
package app.pago.buffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.pago.ui.components.PagoTextView;
import com.upromania.galdenor.R;

/**
 * View binding of list_item_location_alias: a location alias row with its icon and name; the root is the item layout.
 */
public final class ListItemAlvoLorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final PagoTextView locationName;

    /**
     * bind passes the same root view for both rootView and itemLayout, so the two fields refer to
     * one ConstraintLayout.
     */
    public ListItemAlvoLorBinding(@NonNull ImageView locationIcon, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemLayout, @NonNull PagoTextView locationName) {
        this.rootView = rootView;
        this.locationIcon = locationIcon;
        this.itemLayout = itemLayout;
        this.locationName = locationName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAlvoLorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated without layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAlvoLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the row is added by hand, and
        // a null parent then fails with a NullPointerException from addView.
        View root = inflater.inflate(R.layout.list_item_location_alias, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAlvoLorBinding bind(@NonNull View rootView) {
        int id;
        // One id variable is reused for both lookups so that missing reports whichever lookup
        // failed.
        id = R.id.locationIcon;
        ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
        if (locationIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.locationName;
        PagoTextView locationName = ViewBindings.findChildViewById(rootView, id);
        if (locationName == null) {
            throw missing(rootView, id);
        }
        // The root itself is the item layout; a root that is not a ConstraintLayout fails this
        // cast with a ClassCastException.
        ConstraintLayout itemLayout = (ConstraintLayout) rootView;
        return new ListItemAlvoLorBinding(locationIcon, (ConstraintLayout) rootView, itemLayout, locationName);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The message holds the full resource name of the id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
