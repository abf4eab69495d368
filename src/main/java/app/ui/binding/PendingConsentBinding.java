/*
 * Binds a pending consent row that has no bound variables. f() only clears the mask, q() ignores
 * every change, and w() accepts any variable without storing it and returns true. n() sets the
 * single bit 0x1 and calls s(), and l() then reports true until the next f() clears the mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class PendingConsentBinding extends LabelRowBinding {

    /**
     * Maps the title, description and channels container ids to slots 1, 2 and 3.
     */
    @NonNull
    public static final SparseIntArray PENDING_CONSENT_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        PENDING_CONSENT_IDS.put(R.id.tvPendingConsentItemTitle, 1);
        PENDING_CONSENT_IDS.put(R.id.tvPendingConsentItemDescription, 2);
        PENDING_CONSENT_IDS.put(R.id.pendingConsentChannelsContainer, 3);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean w(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Parameters arrive as channels container, description, then title, and go to LabelRowBinding
     * in that same order.
     */
    public PendingConsentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final LinearLayout channelsContainer, @NonNull final KeysTextView descriptionText, @NonNull final KeysTextView titleText) {
        super(bindingComponent, root, channelsContainer, descriptionText, titleText);
    }

}
