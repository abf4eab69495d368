/*
 * Binds a transaction details layout to a TransactionViewModel through three LiveData values:
 * amount goes to BindingAdapters.setResource on vDivider, title to TextBindingAdapter.setText on
 * tvTitle, and loading becomes the visibility flag for clContent. Each LiveData is a local field
 * with its own dirty bit, setVariable and invalidateAll add two more, and executeBindings uses one
 * mask per LiveData so a change rebinds only that value. The constructor casts 20 slots, clears
 * view tags, tags the root and calls invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.transactions.ui.TransactionViewModel;
import app.adapters.BindingAdapters;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class TransactionDetailsBinding extends TransactionDetailsBindingBase {
    /**
     * Ids map to slots 3 to 19; slots 0 to 2 have no entry, yet the constructor reads slot 0 as
     * the root layout and passes slots 1 and 2 to the base.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.mapTransactionLocation, 3);
        idToIndex.put(R.id.loading, 4);
        idToIndex.put(R.id.tvTransactionsDetailsTitle, 5);
        idToIndex.put(R.id.clTransactionDetails, 6);
        idToIndex.put(R.id.cvTransactionLogo, 7);
        idToIndex.put(R.id.ivTransactionLogo, 8);
        idToIndex.put(R.id.tvTransactionAmount, 9);
        idToIndex.put(R.id.tvTransactionViewId, 10);
        idToIndex.put(R.id.tvTransactionDate, 11);
        idToIndex.put(R.id.tvTransactionStatus, 12);
        idToIndex.put(R.id.ivStatusReason, 13);
        idToIndex.put(R.id.tvCarbonFingerprintLabel, 14);
        idToIndex.put(R.id.tvCarbonFingerprintCoLabel, 15);
        idToIndex.put(R.id.ivCarbonFingerprint, 16);
        idToIndex.put(R.id.tvTransactionLocationAddress, 17);
        idToIndex.put(R.id.cvClose, 18);
        idToIndex.put(R.id.btnClose, 19);
    }

    /**
     * Bits: 1 amount, 2 title, 4 loading, 8 view model, 16 full refresh. -1 marks all pending
     * until the constructor's invalidateAll sets 16.
     */
    public long mDirtyFlags = -1L;

    public TransactionDetailsBinding(View root) {
        this(root, p(root, 20, null, idToIndex));
    }

    private TransactionDetailsBinding(View root, Object[] bindings) {
        super(null, root, (ThrottleImageButton) bindings[19], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[8], (View) bindings[4], (View) bindings[3], (KeysTextView) bindings[2], (KeysTextView) bindings[9], (KeysTextView) bindings[11], (KeysTextView) bindings[17], (KeysTextView) bindings[12], (KeysTextView) bindings[10]);
        // Views without bindings of their own are only type-checked
        ConstraintLayout detailsLayout = (ConstraintLayout) bindings[6];
        CardView closeCard = (CardView) bindings[18];
        CardView logoCard = (CardView) bindings[7];
        AppCompatImageView carbonFingerprintIcon = (AppCompatImageView) bindings[16];
        KeysTextView carbonFingerprintCoLabel = (KeysTextView) bindings[15];
        KeysTextView carbonFingerprintLabel = (KeysTextView) bindings[14];
        KeysTextView detailsTitle = (KeysTextView) bindings[5];
        // Clears the tags on clContent, the root layout in slot 0 and tvTitle; setRootTag then
        // links the root view to this binding.
        this.clContent.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TransactionViewModel viewModel = this.mViewModel;
        boolean visible = false;
        Boolean isLoading = null;
        String title = null;
        LiveData llData = null;
        LiveData tvdata = null;

        // 31 is the union of all five bits. Each inner mask is the shared 8|16 plus one LiveData
        // bit: 25 amount, 26 title, 28 loading. Example: a title change sets 2; 2 & 26 = 2 while 2
        // & 25 and 2 & 28 are 0, so only the title is re-read and set.
        if ((31 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                llData = (viewModel != null) ? viewModel.amountLiveData : null;
                updateRegistration(0, llData);
                if (llData != null) {
                    ResourceWrapper resource = (ResourceWrapper) llData.getValue();
                }
            }

            if ((26 & dirtyFlags) != 0) {
                tvdata = (viewModel != null) ? viewModel.titleLiveData : null;
                updateRegistration(1, tvdata);
                // A value that is not a String throws ClassCastException; a missing LiveData gives
                // a null title.
                title = (tvdata != null) ? (String) tvdata.getValue() : null;
            }

            if ((28 & dirtyFlags) != 0) {
                LiveData loadingData = (viewModel != null) ? viewModel.loadingLiveData : null;
                updateRegistration(2, loadingData);
                // safeUnbox turns null into false, so a missing view model, a missing LiveData or
                // an unset value all pass false to setVisible.
                visible = safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : isLoading);
            }
        }

        if ((28 & dirtyFlags) != 0) {
            BindingAdapters.setVisible(clContent, visible);
        }
        if ((25 & dirtyFlags) != 0) {
            BindingAdapters.setResource(vDivider, llData);
        }
        if ((26 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(tvTitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 16, which lies in all three inner masks, so the next
            // pass rebinds all three values.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // Local field 0 is amount (bit 1), 1 is title (bit 2), 2 is loading (bit 4); other ids
        // return false.
        switch (localFieldId) {
            case 0:
                return updateTransactionAmount((LiveData) object, fieldId);
            case 1:
                return updateTransactionTitle((LiveData) object, fieldId);
            case 2:
                return updateTransactionLoading((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean updateTransactionAmount(LiveData liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean updateTransactionTitle(LiveData liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean updateTransactionLoading(LiveData liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable (id 18) is handled. The value must be a
        // TransactionDetailsViewModel or null, or the cast throws.
        if (variableId != 18) return false;
        TransactionViewModel viewModel = (TransactionViewModel) variable;
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in all three inner masks, so a new view model re-registers all three
            // LiveData values; a null one drops them and binds null or false.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}
