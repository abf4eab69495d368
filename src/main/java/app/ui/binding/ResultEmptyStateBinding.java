/*
 * Binding for a result empty-state layout that sets one generic Lottie animation and nothing else.
 * n() sets bit 0x1, and f() takes and clears the flags and loads the animation file when that bit
 * is set. w() and q() change no state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.adapters.BindingAdapters;
import com.airbnb.lottie.LottieAnimationView;
import com.upromania.galdenor.R;

public final class ResultEmptyStateBinding extends ViewHolderBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvResultTitle, 2);
        sViewsWithIds.put(R.id.tvResultMessage, 3);
        sViewsWithIds.put(R.id.btnActivate, 4);
        sViewsWithIds.put(R.id.btnBottomClose, 5);
        sViewsWithIds.put(R.id.cvClose, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
    }

    public ResultEmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View boundView) {
        super(bindingComponent, root, boundView);
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only n() sets 0x1, so the animation loads on the pass after n(). A mBoundObject that
            // is not a LottieAnimationView throws ClassCastException here.
            BindingAdapters.loadAnimation((LottieAnimationView) mBoundObject, "anim_empty_state_generic.json");
        }
    }
}
