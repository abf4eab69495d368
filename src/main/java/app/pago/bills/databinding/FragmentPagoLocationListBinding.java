/*
 * Connects the location list layout to typed view references. inflate builds the view tree from
 * fragment_pago_location_list and hands its root to bind. bind looks up twelve child views by id,
 * stops at the first one that is absent, and passes the rest with the root to the constructor. The
 * finished object keeps every view as a final field, so a screen reads them directly instead of
 * searching the tree again, and getRoot returns the root for the screen to display.
 */
package app.pago.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.pago.ui.components.PagoTextView;
import com.upromania.galdenor.R;

/**
 * View binding of fragment_pago_location_list: the locations of an account, with the top bar, the
 * hidden-locations badge, the edit-mode hint and the empty state.
 */
public final class FragmentPagoLocationListBinding implements ViewBinding {
    /**
     * The layout's outermost view; it is private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so bind accepts any view type under this id.
     */
    @NonNull
    public final View badgeGuideline;

    @NonNull
    public final View divider;

    @NonNull
    public final PagoTextView editModeInfo;

    @NonNull
    public final ImageView emptyStateArrow;

    /**
     * A ConstraintLayout Group: setting its visibility changes every view it references in the
     * layout, not a container of its own.
     */
    @NonNull
    public final Group emptyStateGroup;

    @NonNull
    public final ImageView emptyStateImage;

    @NonNull
    public final PagoTextView hiddenLocationsBadge;

    @NonNull
    public final RecyclerView locationList;

    @NonNull
    public final PagoTextView locationListUsername;

    @NonNull
    public final ImageView seeHiddenBtn;

    @NonNull
    public final ImageView settingsBtn;

    /**
     * A nested ConstraintLayout found as a descendant of the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout topBarGroup;

    /**
     * Stores the references exactly as given, with no lookups or checks; only bind guarantees they
     * all come from one inflated tree.
     */
    public FragmentPagoLocationListBinding(@NonNull ConstraintLayout rootView, @NonNull View badgeGuideline, @NonNull View divider, @NonNull PagoTextView editModeInfo, @NonNull ImageView emptyStateArrow, @NonNull Group emptyStateGroup, @NonNull ImageView emptyStateImage, @NonNull PagoTextView hiddenLocationsBadge, @NonNull RecyclerView locationList, @NonNull PagoTextView locationListUsername, @NonNull ImageView seeHiddenBtn, @NonNull ImageView settingsBtn, @NonNull ConstraintLayout topBarGroup) {
        this.rootView = rootView;
        this.badgeGuideline = badgeGuideline;
        this.divider = divider;
        this.editModeInfo = editModeInfo;
        this.emptyStateArrow = emptyStateArrow;
        this.emptyStateGroup = emptyStateGroup;
        this.emptyStateImage = emptyStateImage;
        this.hiddenLocationsBadge = hiddenLocationsBadge;
        this.locationList = locationList;
        this.locationListUsername = locationListUsername;
        this.seeHiddenBtn = seeHiddenBtn;
        this.settingsBtn = settingsBtn;
        this.topBarGroup = topBarGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPagoLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPagoLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because inflate would otherwise return the parent instead of the
        // layout's root, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.fragment_pago_location_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPagoLocationListBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so missing always names the lookup that just
        // failed.
        int id;
        id = R.id.badgeGuideline;
        // findChildViewById searches the views below rootView, not rootView itself, and returns
        // null when nothing matches.
        View badgeGuideline = ViewBindings.findChildViewById(rootView, id);
        if (badgeGuideline == null) {
            throw missing(rootView, id);
        }
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw missing(rootView, id);
        }
        id = R.id.editModeInfo;
        PagoTextView editModeInfo = ViewBindings.findChildViewById(rootView, id);
        if (editModeInfo == null) {
            throw missing(rootView, id);
        }
        id = R.id.emptyStateArrow;
        ImageView emptyStateArrow = ViewBindings.findChildViewById(rootView, id);
        if (emptyStateArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.emptyStateGroup;
        Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
        if (emptyStateGroup == null) {
            throw missing(rootView, id);
        }
        id = R.id.emptyStateImage;
        ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
        if (emptyStateImage == null) {
            throw missing(rootView, id);
        }
        id = R.id.hiddenLocationsBadge;
        PagoTextView hiddenLocationsBadge = ViewBindings.findChildViewById(rootView, id);
        if (hiddenLocationsBadge == null) {
            throw missing(rootView, id);
        }
        id = R.id.locationList;
        RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
        if (locationList == null) {
            throw missing(rootView, id);
        }
        id = R.id.locationListUsername;
        PagoTextView locationListUsername = ViewBindings.findChildViewById(rootView, id);
        if (locationListUsername == null) {
            throw missing(rootView, id);
        }
        id = R.id.seeHiddenBtn;
        ImageView seeHiddenBtn = ViewBindings.findChildViewById(rootView, id);
        if (seeHiddenBtn == null) {
            throw missing(rootView, id);
        }
        id = R.id.settingsBtn;
        ImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
        if (settingsBtn == null) {
            throw missing(rootView, id);
        }
        id = R.id.topBarGroup;
        ConstraintLayout topBarGroup = ViewBindings.findChildViewById(rootView, id);
        if (topBarGroup == null) {
            throw missing(rootView, id);
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new FragmentPagoLocationListBinding((ConstraintLayout) rootView, badgeGuideline, divider, editModeInfo, emptyStateArrow, emptyStateGroup, emptyStateImage, hiddenLocationsBadge, locationList, locationListUsername, seeHiddenBtn, settingsBtn, topBarGroup);
    }

    /**
     * getResourceName yields the id's full resource name, which makes the exception message point
     * at the exact view absent from the layout.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
