/*
 * Binds an inbox list screen with a nested empty-state layout and a view model whose resource
 * LiveData drives the loading state. Four dirty bits are used. Bit 1 marks a change in the nested
 * binding, bit 2 a change in the LiveData, bit 4 a new view model, and bit 8 a full invalidation.
 * executeBindings re-reads and re-registers the LiveData for bits 2, 4 or 8. It sets the static
 * empty-state animation and texts only for bit 8, then always flushes the nested binding.
 * Lifecycle owner and invalidation are forwarded to the nested binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.inbox.InboxViewModel;
import app.adapters.BindingAdapters;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;

public final class InboxFragmentBinding extends SearchListBinding {
    /**
     * Sized for 12 slots, matching the highest index 11 plus the root.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // Slot 2 is the index given with the included empty-state layout here, which is why the id
        // map below skips 2.
        includedLayouts.E(0, new String[]{"galdenor_layout_empty_state"}, new int[]{2}, new int[]{R.layout.galdenor_layout_empty_state});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.loading, 1);
        viewIdToIndex.put(R.id.srlAppMessages, 3);
        viewIdToIndex.put(R.id.recycleView, 4);
        viewIdToIndex.put(R.id.clHeader, 5);
        viewIdToIndex.put(R.id.appBarLayout, 6);
        viewIdToIndex.put(R.id.settingsToolbar, 7);
        viewIdToIndex.put(R.id.textViewToolbarTitle, 8);
        viewIdToIndex.put(R.id.cvSearchBar, 9);
        viewIdToIndex.put(R.id.llSearchBar, 10);
        viewIdToIndex.put(R.id.etSearchInput, 11);
    }

    public InboxFragmentBinding(DataBindingComponent bindingComponent, View root, LottieEmptyStateBinding vEmptyState2, ConstraintLayout clHeader2, KeysEditTextView etSearchInput2, View loading2, RecyclerView recycleView2, SwipeRefreshLayout srlAppMessages2) {
        super(bindingComponent, root, vEmptyState2, clHeader2, etSearchInput2, loading2, recycleView2, srlAppMessages2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Flags are copied and cleared under the lock. Changes that arrive during the rest of
            // the pass set fresh bits for the next pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InboxViewModel inboxViewModel = this.viewModel;
        MutableLiveData resourceState = null;
        // Mask 14 is 2, 4 and 8. For example, setVariable sets 4, and 4 & 14 is nonzero, so the
        // LiveData is fetched again from the new view model.
        if ((14 & dirtyFlags2) != 0) {
            if (inboxViewModel != null) {
                resourceState = inboxViewModel.getResourceState();
            }
            // Slot 1 here is the same localFieldId that q maps to dirty bit 2. A later value
            // change in this LiveData therefore triggers the 14 branch again.
            updateLiveDataRegistration(1, resourceState);
            if (resourceState != null) {
                ResourceWrapper resource = (ResourceWrapper) resourceState.getValue();
            }
        }
        // Bit 8 is set only by invalidateAll. The static animation and string resources are
        // applied once per full invalidation, not when the view model changes.
        if ((8 & dirtyFlags2) != 0) {
            this.toolbarLayout.setAnimationFile("anim_empty_state_generic.json");
            b2_2.o(d, R.string.galdenor_inbox_empty_state_message, this.toolbarLayout);
            b2_2.t(d, R.string.galdenor_inbox_empty_state_title, this.toolbarLayout);
        }
        if ((14 & dirtyFlags2) != 0) {
            BindingAdapters.bindLoadingState(this.separator, resourceState);
        }
        // Runs on every pass regardless of flags, so a bit 1 change in the nested binding is
        // flushed here even though no mask above includes 1.
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are checked under the lock. The nested binding is queried after the
            // lock is released, so it is not asked while this object's monitor is held.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any earlier bits. Because 8 is part of both masks, the next
            // pass redoes everything.
            this.dirtyFlags = 8;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the nested empty-state binding, and slot 1 is the resource LiveData. Only
        // fieldId 0 marks a change, and any other combination returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                MutableLiveData resourceState = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
            }
        } else {
            EmptyStateBinding vEmptyState2 = (EmptyStateBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is ignored, and a value of another type throws ClassCastException before
        // any flag is set.
        this.viewModel = (InboxViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}
