/*
 * Concrete binding over BenefitImageBindingBase for one image view, which is passed straight to
 * the superclass. State is a single long of dirty bits under the instance lock: n() sets 4 and
 * calls s(), l() is true while any bit is set, and f() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.upromania.galdenor.R;

/**
 * Binding class for a banner image.
 */
public final class BannerImageBinding extends BenefitImageBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBannerImage, 1);
    }

    // dirty flags
    public long mDirtyFlags;

    public BannerImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppCompatImageView image) {
        super(bindingComponent, root,
                image);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // The value 4 matters only as nonzero here, since l() tests mDirtyFlags != 0 and f()
            // resets it to 0.
            mDirtyFlags = 4L;
        }
        s();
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
    public final boolean w(int variableId, Object variable) {
        // Returns false for every variable id, so callers are told no variable was accepted.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
