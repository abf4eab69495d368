/*
 * Binds a layout with one title text view and no expressions. f() only clears the flags. n() sets
 * them to 0x1, so l() reports pending work until the next f(). q() ignores every field change, and
 * w() accepts any variable without keeping it.
 */
package app.ui.binding;

import android.view.View;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public final class TitleTextBinding extends androidx.databinding.ViewDataBinding {
    // dirty flag
    public long mDirtyFlags;
    public final KeysTextView titleView;

    public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, KeysTextView titleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
    }
    @Override
    public final void f() {
        // No view is written; this binding never sets the title's text.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        // Returns true for every id and value but keeps neither.
        boolean variableSet = true;
            return variableSet;
    }
}
