/*
 * A binding with no bound values: f only clears dirtyFlags, q never handles a change, and w
 * accepts a HistoryTabsModel without applying it. As a result, nothing here updates the tab layout
 * or the fragment container views named in viewIdIndexes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.history.HistoryTabsModel;

import com.upromania.galdenor.R;

public final class HistoryTabsBinding extends GaldeNorBaseBinding {

    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        HistoryTabsBinding.viewIdIndexes.put(R.id.typeOfHistoryTabsLayout, 1);
        HistoryTabsBinding.viewIdIndexes.put(R.id.historyFragmentContainer, 2);
    }

    public HistoryTabsBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Marks the single bit 2, so l reports true until the next f clears it.
            this.dirtyFlags = 2L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean w(final int n, final Object historyTabsModel) {
        // The model is not bound to any view of this layout
        final HistoryTabsModel model = (HistoryTabsModel) historyTabsModel;
        // Always returns true; a non-null value that is not a HistoryTabsModel throws
        // ClassCastException at the cast above.
        return true;
    }
}
