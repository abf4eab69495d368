/*
 * Builds the binding for one provider row. inflate creates the row's layout, attaches it to the
 * parent only when asked, checks that the four child views exist, and then builds the binding with
 * the root standing as both rootView and container; getRoot hands that root back to the adapter.
 */
package app.bills.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.pago.ui.components.PagoTextView;
import app.util5.ViewBindings;
import com.upromania.galdenor.R;

/**
 * View binding of pago_list_item_provider (one provider in the provider list): logo, name, the
 * premium mark and the arrow, in a clickable container.
 */
public final class ProviderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final PagoTextView nameText;

    @NonNull
    public final ImageView premiumIcon;

    /**
     * The views are stored as given; when built by inflate, rootView and container are the same
     * object.
     */
    public ProviderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon, @NonNull ConstraintLayout container, @NonNull ImageView logoImage, @NonNull PagoTextView nameText, @NonNull ImageView premiumIcon) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.container = container;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.premiumIcon = premiumIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the row; a layout missing one of the views fails here, naming it. */
    @NonNull
    public static ProviderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false so it can be added by hand just below; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.pago_list_item_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every id is checked before any cast, so a missing view fails with its resource name;
        // container is not listed because it is the root itself.
        int[] ids = {R.id.arrowIcon, R.id.logoImage, R.id.nameText, R.id.premiumIcon};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(id, root) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout container = (ConstraintLayout) root;
        return new ProviderItemBinding(
                container,
                (ImageView) ViewBindings.findChildViewById(R.id.arrowIcon, root),
                container,
                (ImageView) ViewBindings.findChildViewById(R.id.logoImage, root),
                (PagoTextView) ViewBindings.findChildViewById(R.id.nameText, root),
                (ImageView) ViewBindings.findChildViewById(R.id.premiumIcon, root));
    }
}
