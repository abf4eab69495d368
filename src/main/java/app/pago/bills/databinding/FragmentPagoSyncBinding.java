/*
 * Holds typed references to the provider connection layout, but unlike the other bindings it does
 * not look its views up itself. bind passes the whole lookup to PagoSyncBindingFunction.INSTANCE,
 * and inflate only builds fragment_pago_sync and hands its root to bind. Callers then read the
 * buttons, lists, logo and scroll view straight from the public fields.
 */
package app.pago.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.pago.background.PagoSyncBindingFunction;
import app.pago.ui.components.PagoButton;
import app.pago.ui.components.PagoTextView;
import com.upromania.galdenor.R;

/**
 * View binding of fragment_pago_sync (connecting a provider account): the input cells
 * (syncRecycler, id inputList), the field details (fieldsRecycler, id fieldDetailsList), the
 * continue and cancel buttons (ids connectAccountButton, createAccountButton) and the data safety
 * note. bind is PagoSyncBindingFunction.
 */
public final class FragmentPagoSyncBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is whatever root view the binding function passed to the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PagoTextView accountRecovery;

    @NonNull
    public final PagoButton primaryButton;

    @NonNull
    public final PagoButton secondaryButton;

    @NonNull
    public final PagoTextView dataSafetyText;

    @NonNull
    public final RecyclerView fieldsRecycler;

    @NonNull
    public final RecyclerView syncRecycler;

    @NonNull
    public final ImageView logo;

    /**
     * A second ConstraintLayout reference kept apart from rootView; the constructor does not
     * require the two to be different views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The scroll view of the layout, kept so callers can scroll it directly.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Only stores the references; validating them is left to whoever calls the constructor.
     */
    public FragmentPagoSyncBinding(@NonNull ConstraintLayout rootView, @NonNull PagoTextView accountRecovery,
            @NonNull PagoButton primaryButton, @NonNull PagoButton secondaryButton,
            @NonNull PagoTextView dataSafetyText, @NonNull RecyclerView fieldsRecycler,
            @NonNull RecyclerView syncRecycler, @NonNull ImageView logo,
            @NonNull ConstraintLayout rootLayout, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.accountRecovery = accountRecovery;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dataSafetyText = dataSafetyText;
        this.fieldsRecycler = fieldsRecycler;
        this.syncRecycler = syncRecycler;
        this.logo = logo;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPagoSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root, which is what the binding
        // function needs.
        View root = inflater.inflate(R.layout.fragment_pago_sync, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPagoSyncBinding bind(@NonNull View rootView) {
        // Any failure to find a view surfaces from the binding function, not from this class.
        return PagoSyncBindingFunction.INSTANCE.invoke(rootView);
    }
}
