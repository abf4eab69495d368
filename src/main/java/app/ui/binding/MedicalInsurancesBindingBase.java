package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import renrabex.StatefulViewModel;

/**
 * Base of the insurances list screens: the empty-state include, the scroll view (absent in some
 * layouts), the list and the toolbar, bound to a StatefulViewModel.
 */
public abstract class MedicalInsurancesBindingBase extends ViewDataBinding {
    public final EmptyStateBinding contentInclude;
    public final NestedScrollView scrollView;
    public final RecyclerView rvRenraBexInsurances;
    public final Toolbar toolbar;

    public StatefulViewModel viewModel;

    public MedicalInsurancesBindingBase(DataBindingComponent bindingComponent, View root,
            EmptyStateBinding contentInclude, NestedScrollView scrollView,
            RecyclerView rvRenraBexInsurances, Toolbar toolbar) {
        super(2, root, bindingComponent);
        this.contentInclude = contentInclude;
        this.scrollView = scrollView;
        this.rvRenraBexInsurances = rvRenraBexInsurances;
        this.toolbar = toolbar;
    }
}
