/*
 * Holds the single badge view of a slider item and tracks one dirty bit. It declares no variables
 * and no observed fields, so a rebind only sets and clears that bit. The constructor passes zero
 * local fields to the parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgeSingleLayout;

final public class AdBadgeSingleBinding extends ViewDataBinding {
    public static final int sFlags = 0;
    /**
     * Bit 0x1 is set by n() and cleared by f(). l() reports pending work while any bit is set.
     */
    public long mDirtyFlags;
// views
            public final AdCustomSliderWidgetItemBadgeSingleLayout badgeView;

    public AdBadgeSingleBinding(final DataBindingComponent _bindingComponent, final View _root, final AdCustomSliderWidgetItemBadgeSingleLayout badgeView) {
    super(0, _root, _bindingComponent);
        this.badgeView = badgeView;
    }

    @Override
    public void f() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x1 rather than ORing it in, so any earlier bits are dropped before
     * s() is called.
     */
    @Override
    public void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    /**
     * No observable fields are registered, so every change report is refused.
     */
    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Returns true for every variable id and value without storing the value.
     */
    @Override
    public boolean w(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
