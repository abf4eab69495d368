/*
 * Binding with no variables and no observed fields for a toolbar layout whose close, delete and
 * title views are indexed in sViewsWithIds. Its only state is dirtyFlags: n() sets it to 1, l()
 * reports whether it is non-zero and f() clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.upromania.galdenor.R;

public final class AppMessageToolbarBinding extends GaldeNorBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public AppMessageToolbarBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTopBar, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvToolbarAppMessageTitle, 3);
        sViewsWithIds.put(R.id.ivDeleteAppMessage, 4);
    }

    @Override
    public void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts every variable id by returning true, but stores nothing.
     */
    @Override
    public boolean w(int variableId, @Nullable Object variable) {
        return true;
    }
}
