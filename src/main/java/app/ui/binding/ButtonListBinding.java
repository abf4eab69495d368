/*
 * Abstract holder for a screen with an action button, a close button, an included empty-state
 * layout and a RecyclerView. It only stores the views it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final KeysButton button;

    public final ThrottleImageButton closeButton;

    /**
     * Nested binding for the included empty-state layout, so callers reach its views through this
     * object.
     */
    public final LottieEmptyStateBinding itemBinding;

    public final RecyclerView list;

    public ButtonListBinding(DataBindingComponent bindingComponent, View root, KeysButton button, ThrottleImageButton closeButton, LottieEmptyStateBinding itemBinding, RecyclerView list) {
        super(1, root, bindingComponent);
        this.button = button;
        this.closeButton = closeButton;
        this.itemBinding = itemBinding;
        this.list = list;
    }

}
