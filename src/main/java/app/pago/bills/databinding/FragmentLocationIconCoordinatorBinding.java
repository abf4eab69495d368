/*
 * Wraps the container's FrameLayout root so it can be inflated or bound like the other screens.
 * Both inflate overloads end in bind, which only checks for null and casts.
 */
package app.pago.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.upromania.galdenor.R;

/**
 * View binding of fragment_location_icon_coordinator: a plain container that holds the location
 * icon steps; the code looks up no view inside it.
 */
public final class FragmentLocationIconCoordinatorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentLocationIconCoordinatorBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationIconCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no parent's layout parameters apply to the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationIconCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_location_icon_coordinator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationIconCoordinatorBinding bind(@NonNull View rootView) {
        // The parameter is only annotated non-null, so a Java caller can still pass null; this
        // reports it by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout fails here with ClassCastException.
        return new FragmentLocationIconCoordinatorBinding((FrameLayout) rootView);
    }
}
