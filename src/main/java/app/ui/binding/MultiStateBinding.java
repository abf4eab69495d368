/*
 * Drives one of three small layouts, chosen by the mode fixed at construction, from a dirty-flag
 * bitmask. n() seeds a mode-specific bit, l() reports whether any bit is pending, and f() takes
 * and clears the bits and resets the views for that mode. w() and q() reject every variable and
 * field change, so after construction only n() raises bits. The casts in f() require target and
 * titleView to be the view types that the chosen mode expects.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

import app.adapters.BindingAdapters;
import app.util6.CheckBindings;
import app.util6.TextBindingAdapter;

public final class MultiStateBinding extends ViewDataBinding {
    public final View target;
    public final AppCompatTextView titleView;

    /**
     * Bitmask of pending updates; it is read and cleared together under the instance lock so that
     * a bit set during f() is not lost.
     */
    public long mDirtyFlags;
    // Selects which variant of binding logic f(), l() and n() run
    public final int mode;

    public MultiStateBinding(DataBindingComponent bindingComponent, View root, View target, AppCompatTextView titleView, int mode) {
        super(0, root, bindingComponent);
        this.mode=mode;
        this.target=target;
        this.titleView=titleView;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        switch (mode) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void n() {
        switch (mode) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags = 0x8L;
                }
                break;
            }
            case 1:
            {
                synchronized (this) {
                    mDirtyFlags = 0x4L;
                }
                break;
            }
            default:
            {
                synchronized (this) {
                    mDirtyFlags = 0x2L;
                }
                break;
            }
        }

        s();
    }

    @Override
    public final boolean l() {
        switch (mode) {
            case 0:
            {
                synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
            case 1:
            {
                synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
            default:
            {
                synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (mode) {
            case 0: {
                return false;
            }
            case 1: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        switch (mode) {
            case 0:
            {
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                // In mode 0 the seed 0x8 passes all three masks: 0x8 & 0xd, 0x8 & 0xa and 0x8 &
                // 0x9 are each 0x8.
                long textDirtyFlags = dirtyFlags & 0xdL;
                if (textDirtyFlags != 0L && textDirtyFlags != 0L) {
                    dirtyFlags |= 0x10L;
                }
                long textFlags = 0xdL & dirtyFlags;
                if ((0xaL & dirtyFlags) != 0) {
                    // Mode 0 needs target to be an AppCompatImageView; any other view type throws
                    // ClassCastException here.
                    BindingAdapters.setVisible((AppCompatImageView) target, false);
                }
                if (textFlags != 0) {
                    TextBindingAdapter.setText(this.titleView, null);
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    BindingAdapters.setVisible(this.titleView, false);
                }
                break;
            }
            case 1:
            {
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Mode 1 seeds 0x4, and 0x4 & 0x5 is nonzero, so the checkbox is unchecked and
                    // the text key cleared. This mode needs target to be an AppCompatCheckBox and
                    // titleView to be a KeysTextView.
                    CheckBindings.setChecked((AppCompatCheckBox) target, false);
                    ((KeysTextView) titleView).setTextKey(null);
                }
                break;
            }
            default:
            {
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // The default branch seeds 0x2, and 0x2 & 0x3 is nonzero. It clears the image
                    // URL and the text, so target must be an AppCompatImageView and titleView a
                    // KeysTextView.
                    BindingAdapters.setImageUrl((AppCompatImageView) target, null);
                    TextBindingAdapter.setText((KeysTextView) titleView, null);
                }
                break;
            }
        }
    }
}
