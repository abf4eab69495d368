/*
 * Abstract binding base for a screen with a toolbar, a scroll view, a list, an action button and
 * an included empty-state binding. It keeps them in final fields, holds a mutable DataViewModel
 * reference that subclasses assign, and passes 2 as the parent constructor's first argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel3.DataViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;

public abstract class ScrollToolbarBinding extends androidx.databinding.ViewDataBinding {

    public DataViewModel viewModel;
    public final KeysButton btnAction;
    public final LottieEmptyStateBinding includedBar;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ScrollToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, KeysButton btnAction, LottieEmptyStateBinding includedBar, NestedScrollView scrollView, RecyclerView recyclerView, Toolbar toolbar) {
        super(2, root, bindingComponent);
        this.btnAction = btnAction;
        this.includedBar = includedBar;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
