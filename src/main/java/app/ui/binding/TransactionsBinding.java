/*
 * Binds the transactions screen to a SearchViewModel. Each rebind reads the view model's filters
 * LiveData and passes it, with the divider view, to BindingAdapters.bindResource. The included
 * empty-state layout receives its animation and two text resources on full invalidation. Pending
 * work sits as bits in dirtyFlags: setVariable, invalidateAll and the change callbacks set them
 * under the object lock, and executeBindings clears them in one locked step. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the included empty-state binding.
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
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;

public final class TransactionsBinding extends SubmitFormBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * Bits: 1 = empty state changed, 2 = filters LiveData changed, 4 = view model set, 8 = full
     * invalidation. Starts at 0 because this constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    static {
        // Twelve slots. The include inside the view at slot 1 places the empty-state layout at
        // slot 3, and the ids below take slot 2 and slots 4 to 11.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{ "galdenor_layout_empty_state" }, new int[]{ 3 }, new int[]{ R.layout.galdenor_layout_empty_state });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.loading, 2);
        viewIdMap.put(R.id.cvSearch, 4);
        viewIdMap.put(R.id.llSearchBar, 5);
        viewIdMap.put(R.id.etSearchInput, 6);
        viewIdMap.put(R.id.tvTransactionsSectionTitle, 7);
        viewIdMap.put(R.id.tvFilters, 8);
        viewIdMap.put(R.id.tvFiltersGeneral, 9);
        viewIdMap.put(R.id.btnGenerateAccountStatement, 10);
        viewIdMap.put(R.id.rvTransactions, 11);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step keeps any flag raised during the rest
        // of this pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        LiveData filtersLiveData = null;
        // Mask 14 covers bits 2, 4 and 8. Example: a filters change sets bit 2, so 2 & 14 = 2 and
        // the LiveData is read and rebound, while 2 & 8 = 0 keeps the empty-state setup from
        // running again.
        if ((dirtyFlags & 14) != 0L) {
            if (viewModel != null) {
                // With no view model the LiveData stays null, and that null is still passed to x
                // and to bindResource.
                filtersLiveData = viewModel.getFiltersLiveData();
            }
            x(1, filtersLiveData);
            if (filtersLiveData != null) {
                ResourceWrapper filters = (ResourceWrapper) filtersLiveData.getValue();
            }
        }
        // Only invalidateAll sets bit 8, so the animation name and the two string resources are
        // applied on the first bind and after each full invalidation.
        if ((dirtyFlags & 8) != 0L) {
            emptyState.setAnimationFile("anim_empty_state_generic.json");

            b2_2.o(d, R.string.galdenor_transactions_section_empty_state_message, emptyState);

            b2_2.t(d, R.string.galdenor_transactions_section_empty_state_title, emptyState);
        }
        if ((dirtyFlags & 14) != 0L) {

            // Binds the same LiveData reference read in the first block, onto the view passed as
            // divider to the constructor.
            BindingAdapters.bindResource(divider, filtersLiveData);
        }
        // Runs on every pass, whichever bits were set.
        emptyState.i();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Overwrites any existing bits with 8. Because 8 is also inside mask 14, a full
        // invalidation reruns both the LiveData step and the empty-state step.
        synchronized(this) {
            this.dirtyFlags = 8L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean q(final int index, final int fieldId, final Object object) {
        switch (index) {
            case 0 :
                return onChangeEmptyState((LottieEmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeFiltersLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(final LottieEmptyStateBinding object, final int fieldId) {
        // Only field id 0 sets bit 1 and returns true. Other field ids set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFiltersLiveData(final LiveData object, final int fieldId) {
        // Only field id 0 sets bit 2, which makes the next pass rebind the filters resource.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    // Every variable id is taken as the view model.
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Casting null succeeds and clears the view model, but any other non-SearchViewModel
        // object throws ClassCastException. Bit 4 makes the next pass read the LiveData again
        // through the null check.
        this.viewModel = (SearchViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    /**
     * Views pass straight to SubmitFormBinding. No tags are cleared and no rebind is requested
     * here, so the first pass waits for setVariable or invalidateAll.
     */
    public TransactionsBinding(final DataBindingComponent bindingComponent, final View root, final KeysButton btnGenerateAccountStatement, final LottieEmptyStateBinding emptyState, final ConstraintLayout contentLayout, final KeysEditTextView etSearchInput, final View divider, final NestedScrollView nestedScrollView, final RecyclerView rvTransactions, final KeysTextView tvTransactionsSectionTitle, final KeysTextView tvFilters) {
        super(bindingComponent, root, btnGenerateAccountStatement, emptyState, contentLayout, etSearchInput, divider, nestedScrollView, rvTransactions, tvTransactionsSectionTitle, tvFilters);
    }
}
