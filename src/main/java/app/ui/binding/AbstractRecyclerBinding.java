/*
 * Abstract data binding that holds a close button, an action button, a container and a recycler
 * list for one layout, plus a GaldeNorDashboardViewModel reference; concrete subclasses supply the
 * rest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import app.galdenor.GaldeNorDashboardViewModel;

public abstract class AbstractRecyclerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The only non-final field, so it can be assigned after construction while the four view
     * references stay fixed.
     */
    public GaldeNorDashboardViewModel mViewModel;
    public final KeysButton mActionButton;
    public final ThrottleImageButton mCloseButton;
    public final FrameLayout mContainer;
    public final RecyclerView mRecyclerView;

    public AbstractRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot, ThrottleImageButton closeButton, KeysButton actionButton, FrameLayout container, RecyclerView recyclerView) {
        super(1, bindingRoot, bindingComponent);
        this.mCloseButton = closeButton;
        this.mActionButton = actionButton;
        this.mContainer = container;
        this.mRecyclerView = recyclerView;
    }


}
