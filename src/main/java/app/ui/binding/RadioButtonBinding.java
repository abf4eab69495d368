/*
 * Wraps a single AppCompatRadioButton in a binding with no variables and no observed fields; n
 * sets one dirty bit and f clears it, so l is true only between the two.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class RadioButtonBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;
    public long mDirtyFlags;
    public final AppCompatRadioButton mRadioButton;

    static {
        DEFAULT_ID = 0;
    }

    public RadioButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot, AppCompatRadioButton radioButton) {
        super(0, bindingRoot, bindingComponent);
        this.mRadioButton = radioButton;
    }


    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }



    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        s();
    }



    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No field is observed, so every change notice is refused.
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Any variable is accepted and discarded.
        return true;
    }


}
