/*
 * Keeps typed references to the views of the inflated account-list layout, whose root must be a
 * ConstraintLayout. bind looks up each of the five child ids and fails on the first absent one,
 * then looks them up again to build the binding. The public constructor takes the views as given,
 * without any check.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.pago.ui.components.PagoButton;
import app.util5.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.upromania.galdenor.R;

/**
 * View binding of fragment_pago_account_list (the user's bill accounts): the toolbar, the list in
 * a pull-to-refresh layout and the two buttons under it.
 */
public final class FragmentPagoAccountListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PagoButton primaryButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PagoButton secondaryButton;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentPagoAccountListBinding(@NonNull ConstraintLayout rootView, @NonNull PagoButton primaryButton, @NonNull RecyclerView recyclerView, @NonNull PagoButton secondaryButton, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the inflated layout; a missing view fails here, naming it. */
    @NonNull
    public static FragmentPagoAccountListBinding bind(@NonNull View root) {
        // The order of this array decides which absent id is reported: the loop throws at the
        // first null lookup, so later absent ids go unnamed.
        int[] ids = {R.id.primaryButton, R.id.recyclerView, R.id.secondaryButton, R.id.swipeRefreshLayout, R.id.toolbar};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(id, root) == null) {
                // getResourceName renders the int id in its package:type/entry form for the
                // message.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The second lookups cannot return null once the check has passed, so the @NonNull fields
        // hold; a view of another class under an id, or a root other than ConstraintLayout, throws
        // ClassCastException here.
        return new FragmentPagoAccountListBinding(
                (ConstraintLayout) root,
                (PagoButton) ViewBindings.findChildViewById(R.id.primaryButton, root),
                (RecyclerView) ViewBindings.findChildViewById(R.id.recyclerView, root),
                (PagoButton) ViewBindings.findChildViewById(R.id.secondaryButton, root),
                (SwipeRefreshLayout) ViewBindings.findChildViewById(R.id.swipeRefreshLayout, root),
                (MaterialToolbar) ViewBindings.findChildViewById(R.id.toolbar, root));
    }
}
