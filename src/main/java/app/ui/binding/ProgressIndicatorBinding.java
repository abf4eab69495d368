/*
 * Abstract base binding that stores the linear progress indicator passed in by a concrete
 * subclass, alongside a static variant constant.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
    public final LinearProgressIndicator progressIndicator;
    /**
     * Fixed at 0 by the static block and shared by all instances.
     */
    public static final int variant;
    
    static {
        variant = 0;
    }
    
    public ProgressIndicatorBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final LinearProgressIndicator progressIndicator) {
        super(0, view, bindingComponent);
        this.progressIndicator = progressIndicator;
    }
}
