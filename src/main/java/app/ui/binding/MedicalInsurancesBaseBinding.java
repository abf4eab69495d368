/*
 * Abstract holder for the medical insurances screen. It stores an included empty state binding, a
 * scroll container, a list and a toolbar given by a subclass, and exposes a view model field for
 * that subclass to fill.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.financial.sportvouchers.AddressViewModel;

public abstract class MedicalInsurancesBaseBinding extends ViewDataBinding {
    public final EmptyStateBinding emptyState;
    public final NestedScrollView scrollContent;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public MedicalInsurancesBaseBinding(DataBindingComponent bindingComponent,
                                           View root,
                                           EmptyStateBinding empty_state,
                                           NestedScrollView scroll_content,
                                           RecyclerView rv_account_medical_insurances,
                                           Toolbar toolbar) {
        // Declares two observed field slots for the subclass to use.
        super(2, root, bindingComponent);
        // initialize components
        this.emptyState = empty_state;
        this.scrollContent = scroll_content;
        // The list arrives under its layout name rv_account_medical_insurances and is kept as
        // recyclerView.
        this.recyclerView = rv_account_medical_insurances;
        this.toolbar = toolbar;
    }

    public AddressViewModel mViewModel;
}
