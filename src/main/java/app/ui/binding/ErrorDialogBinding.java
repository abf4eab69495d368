/*
 * Concrete error view binding over GaldeNorBaseBinding, holding an id table of four entries and a
 * long of dirty bits. n() sets the bits to 1 and calls s(), l() is true while any bit is set, and
 * f() clears them without touching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

/**
 * Binding class for the error view.
 */
public final class ErrorDialogBinding extends GaldeNorBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Title, icon, subtitle and close button ids map to indices 1 to 4 in that order.
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.errorIcon, 2);
        sViewsWithIds.put(R.id.textViewSubtitle, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
    }

    // dirty flags
    public long mDirtyFlags;

    /**
     * Arguments go to GaldeNorBaseBinding unchanged. This class stores no views itself.
     */
    public ErrorDialogBinding(int localFieldCount, View root, Object bindingComponent) {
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
