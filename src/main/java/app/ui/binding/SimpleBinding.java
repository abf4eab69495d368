package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a small included block that binds no values of its own (the fiscal information notice
 * of the benefit screens); the screens including it only drive its rebinds.
 */
public abstract class SimpleBinding extends ViewDataBinding {

    protected SimpleBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** The block is tapped as a whole: the screens' "primary button" of it is its root. */
    public View getPrimaryButton() {
        return getRoot();
    }
}
