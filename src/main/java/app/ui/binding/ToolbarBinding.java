/*
 * Abstract ViewDataBinding holding a frame layout, a root constraint layout and a toolbar, with a
 * public BiometricLoginViewModel field. Unlike the other view holders here, its constructor passes
 * a local field count of 1 to ViewDataBinding, leaving one observed field for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.biometric.BiometricLoginViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    public BiometricLoginViewModel mViewModel;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout frameLayout, ConstraintLayout rootLayout, Toolbar toolbar) {
        super(1, _root, _bindingComponent);
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

}
