/*
 * Success screen binding over LottieButtonBinding with no variables and no observed fields; its
 * only work is loading a success animation. n() sets bit 0x2, and f() takes and clears the bits
 * under the lock. When 0x2 was set, f() passes the animation view and a fixed asset name to
 * BindingAdapters.setAnimationAsset, so the asset is applied once per n() rather than on every
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class SuccessBinding extends LottieButtonBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flTopBar, 2);
        sViewsWithIds.put(R.id.cvClose, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.tvToolbarAppMessageTitle, 5);
        sViewsWithIds.put(R.id.nsvContent, 6);
        sViewsWithIds.put(R.id.tvSuccessTitle, 7);
        sViewsWithIds.put(R.id.tvSuccessMessage, 8);
        sViewsWithIds.put(R.id.btnBottomClose, 9);
    }

    public SuccessBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull KeysButton btnBottomClose, @NonNull ThrottleImageButton btnClose,
            @NonNull LottieAnimationView ivSuccessIc) {
        super(bindingComponent, root, btnBottomClose, btnClose, ivSuccessIc);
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
        boolean variableSet = false;
            // Returns false for every variable id, so this binding accepts no variable.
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
        // A pass without a preceding n() finds 0x2 clear and leaves the animation as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setAnimationAsset(this.animationView, "anim_3ds_success_no_bg.json");
        }
    }

    /**
     * Starts at 0, so nothing is pending until n() runs; a pass before then does nothing.
     */
    public long mDirtyFlags;
}
