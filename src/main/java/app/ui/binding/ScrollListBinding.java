/*
 * Abstract binding base for a screen with a toolbar, a NestedScrollView, a RecyclerView and an
 * included empty-state binding; it keeps the four views in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import renrabex.StatefulViewModel;

public abstract class ScrollListBinding extends ViewDataBinding {

    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public StatefulViewModel mViewModel;
    public final LottieEmptyStateBinding contentInclude;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ScrollListBinding(DataBindingComponent _bindingComponent, View _root,
                             LottieEmptyStateBinding contentInclude, NestedScrollView scrollView,
                             RecyclerView recyclerView, Toolbar toolbar) {
        super(2, _root, _bindingComponent);
        this.contentInclude = contentInclude;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
