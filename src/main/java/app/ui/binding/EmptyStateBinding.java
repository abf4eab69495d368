package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the empty-state layout included by list screens (galdenor_layout_empty_state): an
 * animation, a title and a message, each set by its key.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {

    protected EmptyStateBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setAnimationFile(String animationFile);

    public abstract void setTitleKey(String titleKey);

    public abstract void setSubtitleKey(String subtitleKey);
}
