package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

/**
 * Backs a tutorial card that carries no data. Four view ids are mapped to slots 1 to 4, and the
 * binding holds only a dirty flag that n sets and f clears. w accepts any variable without storing
 * it, and q returns false, so nothing from outside reaches the views here.
 */
public final class TutorialBinding2 extends InfoCardBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvTutorialImage, 1);
        sViewsWithIds.put(R.id.ivTutorialImage, 2);
        sViewsWithIds.put(R.id.tvTutorialTitle, 3);
        sViewsWithIds.put(R.id.tvTutorialSubtitle, 4);
    }
    public TutorialBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView ivIcon, KeysTextView tvFirst, KeysTextView tvSecond) {
        super(_bindingComponent, _root, ivIcon, tvFirst, tvSecond);
    }
    @Override
    public final void n() {
        synchronized(this) {
                // Only whether the flag is non-zero matters, which l checks.
                mDirtyFlags = 0x1L;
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
    public final boolean w(int variableId, Object variable)  {
            // Every variable id reports as accepted even though the value is dropped.
            return true;
    }

    @Override
    public final void f() {
        // With no expressions, f just clears the flag so l reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
