/*
 * Binds the empty-location screen. bind looks up four required children of the root in a fixed
 * order and builds the binding only when all are found; otherwise it throws, naming the missing
 * one. Both inflate overloads end in bind, so a layout lacking any of these ids fails as soon as
 * it is inflated.
 */
package app.pago.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.upromania.galdenor.R;

/**
 * View binding of fragment_location_no_consume: a top bar with the title and the settings icon,
 * and the empty-state picture.
 */
public final class FragmentLocationNoConsumeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyIv;

    @NonNull
    public final ImageView settingsIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout topBarCl;

    private FragmentLocationNoConsumeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIv,
            @NonNull ImageView settingsIv, @NonNull TextView titleTv, @NonNull ConstraintLayout topBarCl) {
        this.rootView = rootView;
        this.emptyIv = emptyIv;
        this.settingsIv = settingsIv;
        this.titleTv = titleTv;
        this.topBarCl = topBarCl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationNoConsumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationNoConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_location_no_consume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationNoConsumeBinding bind(@NonNull View rootView) {
        // id always holds the last id searched for, so a failed lookup is the one the error below
        // names. For example, with emptyIv and settingsIv present but titleTv absent, id is
        // R.id.titleTv when the chain falls through.
        int id = R.id.emptyIv;
        ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
        if (emptyIv != null) {
            id = R.id.settingsIv;
            ImageView settingsIv = ViewBindings.findChildViewById(rootView, id);
            if (settingsIv != null) {
                id = R.id.titleTv;
                TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                if (titleTv != null) {
                    id = R.id.topBarCl;
                    ConstraintLayout topBarCl = ViewBindings.findChildViewById(rootView, id);
                    if (topBarCl != null) {
                        // The root is cast without a check; a root that is not a ConstraintLayout
                        // throws ClassCastException here.
                        return new FragmentLocationNoConsumeBinding((ConstraintLayout) rootView, emptyIv, settingsIv,
                                titleTv, topBarCl);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The ids after it were never searched, so only
        // the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
