/*
 * Binds the onboarding screen's single required child, a ComposeView, under a LinearLayout root.
 * inflate builds the layout and passes it to bind, which throws when that view is absent.
 */
package app.pago.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.upromania.galdenor.R;

/**
 * View binding of fragment_onboarding: the onboarding pages are drawn by Compose in composeView.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComposeView composeView;

    /**
     * Public and unchecked, so code that already holds both views can build the binding without
     * any lookup.
     */
    public FragmentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent nothing is attached, and attachToParent false keeps the null parent from
        // being used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // The resource id is compose_view while the field is composeView; a missing view throws
        // NullPointerException carrying that id's resource name.
        ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.compose_view);
        if (composeView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.compose_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root of any other type throws ClassCastException here.
        return new FragmentOnboardingBinding((LinearLayout) rootView, composeView);
    }
}
