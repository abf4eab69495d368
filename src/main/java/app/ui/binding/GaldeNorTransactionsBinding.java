/*
 * Binds a transactions search screen's filters LiveData and a Lottie empty-state include to a
 * SearchViewModel. setVariable and q record changes as bits in mDirtyFlags under the instance
 * lock. executeBindings snapshots the bits, re-registers the filters LiveData and passes it to
 * BindingAdapters.bindResource on the divider view. On a full invalidate it also configures the
 * empty state. Invalidation, lifecycle owner and pending checks are forwarded to the empty-state
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.financials.transactions.SearchViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class GaldeNorTransactionsBinding extends SubmitFormBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit 1 is the empty-state include, 2 the filters LiveData, 4 a new view model and 8 a full
     * invalidate.
     */
    public long mDirtyFlags;

    static {
        // Container slot 1 includes the empty-state layout at slot 3; views looked up by id take
        // slots 2 and 4 to 12.
        INCLUDES = new IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[]{"galdenor_layout_empty_state"}, new int[]{3}, new int[]{R.layout.galdenor_layout_empty_state});
        VIEW_ID_MAP =new SparseIntArray();
        VIEW_ID_MAP.put(R.id.loading, 2);
        VIEW_ID_MAP.put(R.id.rvTransactions, 4);
        VIEW_ID_MAP.put(R.id.clHeader, 5);
        VIEW_ID_MAP.put(R.id.cvSearch, 6);
        VIEW_ID_MAP.put(R.id.llSearchBar, 7);
        VIEW_ID_MAP.put(R.id.etSearchInput, 8);
        VIEW_ID_MAP.put(R.id.tvTransactionsSectionTitle, 9);
        VIEW_ID_MAP.put(R.id.tvFilters, 10);
        VIEW_ID_MAP.put(R.id.tvFiltersGeneral, 11);
        VIEW_ID_MAP.put(R.id.btnGenerateAccountStatement, 12);
    }

    public GaldeNorTransactionsBinding(DataBindingComponent bindingComponent, View view, KeysButton keysButton, LottieEmptyStateBinding lottieEmptyStateBinding, ConstraintLayout constraintLayout, KeysEditTextView keysEditTextView, View view2, NestedScrollView nestedScrollView, RecyclerView recyclerView, KeysTextView keysTextView, KeysTextView keysTextView2) {
        super(bindingComponent, view, keysButton, lottieEmptyStateBinding, constraintLayout, keysEditTextView, view2, nestedScrollView, recyclerView, keysTextView, keysTextView2);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData liveData = null;
        SearchViewModel searchViewModel = this.viewModel;
        // Mask 14 = 2 + 4 + 8. A change reported only by the empty-state include skips this block:
        // flags 1 & 14 = 0.
        long j2 = j & 14;
        if (j2 != 0) {
            if (searchViewModel != null) {
                // The LiveData comes from a getter, so it is fetched afresh on each qualifying
                // pass.
                liveData = searchViewModel.getFiltersLiveData();
            }
            // Slot 1 matches the localFieldId 1 branch of q; slot 0 there belongs to the
            // empty-state include.
            updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
                ResourceWrapper wrapper = (ResourceWrapper) liveData.getValue();
            }
        }
        // Only bit 8, set by invalidateAll, applies the animation file and the two empty-state
        // strings, so they are set once per full invalidate.
        if ((j & 8) != 0) {
            this.emptyState.setAnimationFile("anim_empty_state_generic.json");
            com.google.android.gms.internal.measurement.b2_2.o(this.mRoot, R.string.galdenor_transactions_section_empty_state_message, this.emptyState);
            com.google.android.gms.internal.measurement.b2_2.t(this.mRoot, R.string.galdenor_transactions_section_empty_state_title, this.emptyState);
        }
        if (j2 != 0) {
            BindingAdapters.bindResource(this.divider, liveData);
        }
        // The include runs its own pending work on every pass.
        this.emptyState.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8, replacing pending bits; 8 lies inside mask 14, so the filters LiveData is
            // rebound as well.
            this.mDirtyFlags = 8;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        // Only field id 0 marks dirty: slot 0 sets bit 1, slot 1 sets bit 2, and any other slot
        // returns false.
        if (localFieldId == 0) {
            LottieEmptyStateBinding lottieEmptyStateBinding = (LottieEmptyStateBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        } else if (localFieldId != 1) {
            return false;
        } else {
            LiveData liveData = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes under the same lifecycle owner.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted, and a non-SearchViewModel argument throws
        // ClassCastException. Bit 4 forces the filters LiveData to be re-read from the new model.
        this.viewModel = (SearchViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}
