/*
 * Binding with no variables, no observed fields and no view updates, used as the include inside
 * MissionsBinding. mDirtyFlags is its only state: n() sets it to 1, l() reports whether it is
 * non-zero and f() clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding dedicat {@link com.upromania.galdenor.R.layout#galdenor_placeholder_item_shimmer_loading_home galdenor_placeholder_item_shimmer_loading_home.xml}.
 */
public final class ShimmerPlaceholderBinding extends ViewDataBinding {
    /**
     * Starts at 0, so l() is false until n() runs; this value decides the include's share of
     * MissionsBinding's l().
     */
    public long mDirtyFlags;

    public ShimmerPlaceholderBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean w(int variableId, Object variable) {
        return true;
    }
}
