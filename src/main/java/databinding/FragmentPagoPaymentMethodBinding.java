/*
 * Keeps typed references to the payment-method layout's two children, the method list and the
 * toolbar, under a ConstraintLayout root. bind checks both ids, then looks them up again to call
 * the public constructor.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.util5.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.upromania.galdenor.R;

/**
 * View binding of fragment_pago_payment_method (how a provider's bill is paid: the methods to
 * choose from): the toolbar and the list of methods.
 */
public final class FragmentPagoPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView paymentMethodFragmentPagoRecyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The constructor stores the views without checks, for callers that already hold them.
     */
    public FragmentPagoPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView paymentMethodFragmentPagoRecyclerView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.paymentMethodFragmentPagoRecyclerView = paymentMethodFragmentPagoRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the inflated layout; a missing view fails here, naming it. */
    @NonNull
    public static FragmentPagoPaymentMethodBinding bind(@NonNull View root) {
        // If both ids are absent, only the list's id is named, since the loop throws at the first
        // null lookup.
        int[] ids = {R.id.paymentMethodFragmentPagoRecyclerView, R.id.toolbar};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(id, root) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // Both lookups are non-null once the check has passed; a view of another class under
        // either id, or a different root type, throws ClassCastException here.
        return new FragmentPagoPaymentMethodBinding(
                (ConstraintLayout) root,
                (RecyclerView) ViewBindings.findChildViewById(R.id.paymentMethodFragmentPagoRecyclerView, root),
                (MaterialToolbar) ViewBindings.findChildViewById(R.id.toolbar, root));
    }
}
