/*
 * Binds an information sheet with a close button, a body text and a sheet title, all passed to the
 * constructor and forwarded to the superclass. No data is bound: a single dirty bit is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class InfoSheetBinding extends ThrottleButtonBinding {

    /**
     * Id-to-slot table for the title, close card, close button and text; slot 0 is left for the
     * root, following the mapBindings layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvInfoTextSheetName, 1);
        sViewsWithIds.put(R.id.cvClose, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.tvInfoText, 4);
    }

    public InfoSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    , ThrottleImageButton btnClose
    , KeysTextView tvInfoText
    , KeysTextView tvInfoTextSheetName
    ) {
        // Argument order to the superclass is button, text, then title, which differs from the
        // order in the id table.
        super(bindingComponent, root, btnClose, tvInfoText, tvInfoTextSheetName
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id and value are accepted without being stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so all three see a
        // consistent flag value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
