/*
 * Binds a single info banner widget passed in by the caller. It has no variables or observed
 * fields. The lifecycle methods only toggle a dirty value between 1 and 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner.InfoBannerWidgetLayout;
import com.upromania.galdenor.R;

public final class InfoBannerBinding2 extends InfoBannerBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The single mapped id takes slot 1.
        viewIdToIndex.put(R.id.infoBannerWidget, 1);
    }

    public InfoBannerBinding2(DataBindingComponent bindingComponent, View root, InfoBannerWidgetLayout infoBannerWidget) {
        super(bindingComponent, root, infoBannerWidget);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This nonzero value makes hasPendingBindings true until the next executeBindings
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
