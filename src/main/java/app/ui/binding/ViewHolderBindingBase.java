/*
 * Base binding that keeps one bound object, either a plain View or an included EmptyStateBinding,
 * in the Object-typed mBoundObject.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewHolderBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as Object so either constructor's argument fits; callers must cast to use it.
     */
    public final Object mBoundObject;

    public ViewHolderBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot, View boundObject) {
        super(0, bindingRoot, bindingComponent);
        this.mBoundObject = boundObject;
    }

    public ViewHolderBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot, EmptyStateBinding boundObject) {
        super(1, bindingRoot, bindingComponent);
        this.mBoundObject = boundObject;
    }

}
