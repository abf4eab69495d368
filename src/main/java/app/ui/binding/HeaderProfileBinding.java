/*
 * Binding for a profile header layout. View ids map to slots 1 through 8, five of the views go to
 * the superclass, and no data is bound, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.startup2.AppStartup;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.upromania.galdenor.R;

public final class HeaderProfileBinding extends AbstractProgressBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Starts at 0. Only invalidateAll sets it, to 2, and executeBindings clears it again.
     */
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.flHeaderProfile, 1);
        viewIndices.put(R.id.sivHeaderProfile, 2);
        viewIndices.put(R.id.cpiHeaderProfile, 3);
        viewIndices.put(R.id.tvHeaderLevel, 4);
        viewIndices.put(R.id.tvHeaderEmail, 5);
        viewIndices.put(R.id.tvHeaderCoinsNumber, 6);
        viewIndices.put(R.id.tvHeaderUpCoinsLabel, 7);
        viewIndices.put(R.id.tvHeaderExpirationInfo, 8);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is read only by hasPendingBindings; nothing else in this class tests it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so every change notice returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable is cast to AppStartup and then dropped. A value of another type throws
        // ClassCastException, while any AppStartup, or null, is accepted with true and changes
        // nothing.
        AppStartup startup = (AppStartup) variable;
        return true;
    }

    /**
     * The superclass receives the progress indicator and then four text views in this order:
     * level, email, coins number, up-coins label.
     */
    public HeaderProfileBinding(DataBindingComponent bindingComponent, View root, CircularProgressIndicator cpiHeaderProfile, AppCompatTextView tvHeaderLevel, AppCompatTextView tvHeaderEmail, AppCompatTextView tvHeaderCoinsNumber, AppCompatTextView tvHeaderUpCoinsLabel) {
        super(bindingComponent, root, cpiHeaderProfile, tvHeaderLevel, tvHeaderEmail, tvHeaderCoinsNumber, tvHeaderUpCoinsLabel);
    }
}
