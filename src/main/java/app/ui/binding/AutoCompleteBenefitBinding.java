/*
 * Binding over a single KeysTextView taken from the base class's mBoundObject, with no variables
 * and no observed fields. n() marks bit 0x2, l() reports whether any bit is pending, and f() takes
 * and clears the bits under the lock and then sets the text view's key.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class AutoCompleteBenefitBinding extends ViewHolderBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.autoCompleteBenefit, 2);
    }

    public AutoCompleteBenefitBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull View boundView) {
        super(bindingComponent, root, boundView);
    }

    @Override
    public void n() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        s();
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

    @Override
    public boolean w(int variableId, @Nullable Object variable)  {
        // Returns false for every variable id, so this binding accepts no variable.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxViewModelRefKey = null;

        // Mask 0x3 includes the 0x2 set by n(), so a pass after n() calls setTextKey with the key
        // local, which stays null in this method.
        if ((dirtyFlags & 0x3L) != 0) {
            ((KeysTextView) this.mBoundObject).setTextKey(androidxDatabindingViewDataBindingSafeUnboxViewModelRefKey);
        }
    }

    /**
     * Starts at 0, so l() reports nothing pending until n() runs.
     */
    public long mDirtyFlags;
}
