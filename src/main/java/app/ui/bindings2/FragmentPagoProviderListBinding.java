/*
 * Holds the provider list screen's three views and builds that holder from an inflated root
 * through bind. bind first confirms that every required id is present. It then looks each one up
 * again, casts it to its field's type and calls the constructor. getRoot returns the root that was
 * passed in.
 */
package app.ui.bindings2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.pago.ui.components.PagoSearchInput;
import app.util5.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.upromania.galdenor.R;

/**
 * View binding of fragment_pago_provider_list (the providers a bill account can be added for):
 * the toolbar, the search field and the provider list.
 */
public final class FragmentPagoProviderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView providersRecyclerView;

    @NonNull
    public final PagoSearchInput searchInput;

    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentPagoProviderListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView providersRecyclerView, @NonNull PagoSearchInput searchInput, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.providersRecyclerView = providersRecyclerView;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the inflated layout; a missing view fails here, naming it. */
    @NonNull
    public static FragmentPagoProviderListBinding bind(@NonNull View root) {
        // All three ids are checked before any view is cast. A missing view therefore gives a
        // message with its full resource name instead of a cast or null failure further on.
        int[] ids = {R.id.providersRecyclerView, R.id.searchInput, R.id.toolbar};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(id, root) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // A view that is present but of the wrong type, or a root that is not a ConstraintLayout,
        // still fails here with ClassCastException.
        return new FragmentPagoProviderListBinding(
                (ConstraintLayout) root,
                (RecyclerView) ViewBindings.findChildViewById(R.id.providersRecyclerView, root),
                (PagoSearchInput) ViewBindings.findChildViewById(R.id.searchInput, root),
                (MaterialToolbar) ViewBindings.findChildViewById(R.id.toolbar, root));
    }
}
