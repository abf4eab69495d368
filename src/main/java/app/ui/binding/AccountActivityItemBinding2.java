/*
 * Puts the device name of the bound account activity item into secondTextView and tracks pending
 * work as bits. setModel raises bit 0x1 and n() sets bit 0x2. f() takes and clears the bits under
 * the lock and writes the text when either bit was set, while l() reports whether any bit is still
 * pending. w() and q() refuse every variable and field change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class AccountActivityItemBinding2 extends BenefitPartnerContactBinding2 {
    // maps view ids to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.ivAccountActivityItem, 2);
        sViewIds.put(R.id.tvAccountActivityItemDescription, 3);
        sViewIds.put(R.id.tvAccountActivityItemDetails, 4);
        sViewIds.put(R.id.icAccountActivityItemUpdate, 5);
    }

    public AccountActivityItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, KeysTextView tvAccountActivityItemDescription, KeysTextView tvAccountActivityItemDetails) {
        super(bindingComponent, root, tvAccountActivityItemDescription, tvAccountActivityItemDetails);
    }
    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setModel call racing with this pass
        // either lands in this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDeviceName = null;
        app.listeners3.GaldeNorAccountActivityItem model = this.model;

        // 0x3 covers both bits. After n() alone the flags are 0x2, and 0x2 & 0x3 = 2, so the text
        // is written even before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, and setText receives that null.
                if (model != null) {
                    // read model.getDeviceName()
                    modelDeviceName = model.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.secondTextView, modelDeviceName);
        }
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
    public final void n() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both fall under
            // f()'s 0x3 mask, so the text is still refreshed.
            mDirtyFlags = 0x2L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final void setModel(app.listeners3.GaldeNorAccountActivityItem Model) {
        // The model is stored before the bit is raised, so an f() that sees bit 0x1 also reads
        // this model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c(9);
        super.s();
    }

    // dirty flag
    public long mDirtyFlags;
}
