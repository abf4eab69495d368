/*
 * One binding class serving two layouts, chosen by the final mode field: mode 0 expects a
 * PrimaryModel variable and any other mode a SecondaryModel. Apart from the cast in w(), both
 * modes behave the same: n() sets bit 2, f() clears the flags without binding any view, l()
 * reports whether a bit is pending, and q() refuses every notification.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.primary.PrimaryModel;
import app.ui.secondary.SecondaryModel;

public final class SwitchableBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final int mode;

    /**
     * The mode is fixed at construction; 0 picks the first branches and every other value,
     * negative ones included, the default branches.
     */
    public SwitchableBinding(Object obj, View view, int localFieldCount, int mode) {
        super(localFieldCount, view, obj);
        this.mode = mode;
    }

    @Override
    public final void f() {
        // Both branches are identical, so f() only resets the flags to 0.
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = 0;
                }
                return;
            default:
                synchronized (this) {
                    this.mDirtyFlags = 0;
                }
                return;
        }
    }

    @Override
    public final boolean l() {
        switch (this.mode) {
            case 0: {
                boolean pending;
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                return pending;
            }
            default: {
                boolean pending;
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                return pending;
            }
        }
    }

    @Override
    public final void n() {
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = 2;
                }
                s();
                return;
            default:
                synchronized (this) {
                    this.mDirtyFlags = 2;
                }
                s();
                return;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object obj) {
        // The variable type depends on which layout this binding serves
        switch (this.mode) {
            case 0: {
                // An object that isn't a PrimaryModel throws ClassCastException here; null passes
                // in either mode, and true is returned.
                PrimaryModel model = (PrimaryModel) obj;
                break;
            }
            default: {
                SecondaryModel model = (SecondaryModel) obj;
                break;
            }
        }
        return true;
    }
}
