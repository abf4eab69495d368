/*
 * Binds a confirmation response to an offer-summary layout. setViewModel stores the response and
 * raises bit 1, and invalidateAll raises bit 2. On either bit, executeBindings copies the
 * response's value into the price view. The flags are read and cleared together under the object's
 * lock, so a bit raised after that swap waits for the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

import app.listeners3.ProfileChangeConfirmationResponse;
import app.util6.TextBindingAdapter;

public final class PendingConfirmationBinding extends OfferSummaryBinding {

    public static final SparseIntArray sViewIndexes;
    static {
        // Maps the type, message, call-to-action and delete-button view ids to indexes 2 through
        // 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.tvPendingConfirmationType, 2);
        sparseIntArray.put(R.id.tvPendingConfirmationMessage, 3);
        sparseIntArray.put(R.id.tvPendingConfirmationCta, 4);
        sparseIntArray.put(R.id.btnDelete, 5);
        sViewIndexes = sparseIntArray;
    }

    public long mDirtyFlags;

    public PendingConfirmationBinding(DataBindingComponent bindingComponent, View root, ThrottleImageButton button, KeysTextView priceView, KeysTextView productName, KeysTextView productLabel) {
        super(bindingComponent, root, button, priceView, productName, productLabel);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileChangeConfirmationResponse confirmation = this.mViewModel;
        // Mask 3 covers both bits. After invalidateAll, for example, dirtyFlags is 2 and 2 & 3 =
        // 2, so the text is rewritten even when no view model has been set.
        long confirmationChanged = dirtyFlags & 3L;
        // A null view model yields null text here instead of a dereference.
        String title = confirmationChanged != 0L && confirmation != null ? confirmation.getValue() : null;
        if (confirmationChanged != 0L) {
            // The confirmation's value goes to priceView. None of the other bound views are
            // written by this binding.
            TextBindingAdapter.setText(this.priceView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setViewModel(ProfileChangeConfirmationResponse confirmation) {
        this.mViewModel = confirmation;
        synchronized (this) {
            // OR-ing keeps a pending full invalidation (bit 2) while adding the view-model bit, so
            // neither request is dropped.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
