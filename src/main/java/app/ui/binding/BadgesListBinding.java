/*
 * Concrete binding over GaldeNorBaseBinding that tracks its state in one long of dirty bits
 * guarded by the instance lock. n() sets the bits to 1 and calls s(), l() reports whether any bit
 * is set, and f() clears them without touching any view. w() stores no variable, and q() lets no
 * observed field cause a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

/**
 * Binding class for the badges.
 */
public final class BadgesListBinding extends GaldeNorBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rv_badges is the only id in the table, at index 1.
        sViewsWithIds.put(R.id.rv_badges, 1);
    }

    // dirty flags
    public long mDirtyFlags;

    /**
     * All three arguments go to GaldeNorBaseBinding unchanged.
     */
    public BadgesListBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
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
            mDirtyFlags = 1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
