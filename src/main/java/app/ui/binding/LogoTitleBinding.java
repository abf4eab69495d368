/*
 * Backs a logo-and-title layout that carries no data. It maps three view ids and keeps a dirty
 * flag that n sets to 4 and f clears. w and q return false for every input, so nothing set from
 * outside reaches the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.ui.views.EllipsizingTextView;
import com.upromania.galdenor.R;

public final class LogoTitleBinding extends EllipsizingTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // Maps the logo card, logo image and title to slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvLogo, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    public LogoTitleBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView ivIcon, EllipsizingTextView tvText) {
        super(_bindingComponent, _root, ivIcon, tvText);
    }
    @Override
    public final void n() {
        synchronized(this) {
                // Only whether the value is non-zero matters, and that is checked in l.
                mDirtyFlags = 4;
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
            return false;
    }

    @Override
    public final void f() {
        // With no expressions, running f just drops the pending flag, so l reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
