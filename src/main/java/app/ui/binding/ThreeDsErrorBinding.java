/*
 * Binds the ThreeDs error screen. Its views come from the caller, and the only thing bound is the
 * error animation on the inherited animation view. Bit 0x1, set only by n, triggers it in f;
 * nothing is observed and no variables exist. The constructor sets no flags, so nothing is pending
 * until n runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class ThreeDsErrorBinding extends AbstractLottieCloseBinding {

    public ThreeDsErrorBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  ThrottleImageButton closeButton,
                                  LottieAnimationView animationView,
                                  KeysTextView descriptionText) {
        super(bindingComponent, root, closeButton, animationView, descriptionText);
    }

    /**
     * Ids map to slots 2 to 8; slot 1 has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTopBar, 2);
        sViewsWithIds.put(R.id.cvClose, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.tvToolbarAppMessageTitle, 5);

        sViewsWithIds.put(R.id.nsvContent, 6);
        sViewsWithIds.put(R.id.tvSuccessTitle, 7);
        sViewsWithIds.put(R.id.tvSuccessMessage, 8);
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only after n; a pass with no bits set leaves the animation alone.
        if ((dirtyFlags & 0x1L) != 0) {
            String animationFile;
            animationFile = "anim_3ds_error.json";

            BindingAdapters.setLottieAnimation(this.animationView, animationFile);
        }
    }

    @Override
    public final boolean w(final int variableId, final Object variable) {
        // Every id and value are accepted and ignored.
        boolean variableSet = true;
        return variableSet;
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
        synchronized(this) {
            // Assigned, so earlier bits are replaced.
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // With no observed fields, no change is claimed.
        return false;
    }


    public long mDirtyFlags;
}
