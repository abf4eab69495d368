/*
 * Binds the subscriptions screen and its included empty state layout to a SubscriptionsViewModel.
 * Setting the model, or a change in its state LiveData, sets a dirty bit; f then binds the
 * divider's visibility to that LiveData and, on a full rebind, fills the empty state's animation
 * and texts. n, l and u also reach the included binding, and the constructor sets no flags, so l
 * is false until n or w runs.
 */
package app.ui.binding;

public final class SubscriptionsBinding extends ConsentListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the include list puts the empty state layout at slot 3, inside the view at
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"galdenor_layout_empty_state"}
            , new int[] {3}
            , new int[] {com.upromania.galdenor.R.layout.galdenor_layout_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slot 2 and to slots 4 to 10; slot 3 is the include.
        sViewsWithIds.put(com.upromania.galdenor.R.id.loading, 2);
        sViewsWithIds.put(com.upromania.galdenor.R.id.rvSubscriptions, 4);
        sViewsWithIds.put(com.upromania.galdenor.R.id.clHeader, 5);
        sViewsWithIds.put(com.upromania.galdenor.R.id.cvSearch, 6);
        sViewsWithIds.put(com.upromania.galdenor.R.id.llSearchBar, 7);
        sViewsWithIds.put(com.upromania.galdenor.R.id.etSearchInput, 8);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvSubscriptionsSectionTitle, 9);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvFilters, 10);
    }

    public SubscriptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , LottieEmptyStateBinding emptyStateBinding
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView searchInput
            , android.view.View divider
            , androidx.recyclerview.widget.RecyclerView subscriptionsList
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView filtersText) {
        super(bindingComponent, root, emptyStateBinding, contentLayout, searchInput, divider, subscriptionsList, filtersText);
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Assigning 0x8 replaces pending bits, but the 0x8 path in f also enters the 0xe
                // block, so nothing is lost.
                mDirtyFlags = 0x8L;
        }
        emptyStateBinding.n();
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding makes this one pending too.
        if (emptyStateBinding.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id is not checked: a value of another type throws ClassCastException before the flag
        // is set.
        this.mContentState = (app.subscriptions.SubscriptionsViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        c(18);
        s();
        return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the empty state and 1 is the state LiveData; each counts only for
        // fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateBinding((EmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeContentStateLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateBinding(EmptyStateBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentStateLiveData(androidx.lifecycle.LiveData ContentStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        emptyStateBinding.u(lifecycleOwner);
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.subscriptions.SubscriptionsViewModel viewModelValue = mContentState;
        androidx.lifecycle.LiveData javaLangObjectResourceWrapperStateLiveData1 = null;
        com.jalvedex.ro.solde.common.models.ResourceWrapper javaLangObjectResourceWrapperStateViewModelStateLiveDataGetValue = null;

        // 0xe covers a state change (0x2), a new model (0x4) or a full rebind (0x8). After n alone
        // the mask is 0x8: both 0x8 & 0xe and 0x8 & 0x8 are nonzero, so the state is reread and
        // the empty state texts are reapplied.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModelValue != null) {
                    // read contentState.state
                    javaLangObjectResourceWrapperStateLiveData1 = viewModelValue.state;
                }
                // Reached even with a null LiveData; id 1 is the one q sends to
                // onChangeContentStateLiveData.
                x(1, javaLangObjectResourceWrapperStateLiveData1);


                if (javaLangObjectResourceWrapperStateLiveData1 != null) {
                    // read the current value of contentState.state
                    javaLangObjectResourceWrapperStateViewModelStateLiveDataGetValue = (com.jalvedex.ro.solde.common.models.ResourceWrapper) javaLangObjectResourceWrapperStateLiveData1.getValue();
                }
        }
        // Sets the generic empty state animation and the subscriptions strings, only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
                this.emptyStateBinding.setAnimationFile("anim_empty_state_generic.json");
                com.google.android.gms.internal.measurement.b2_2.o(d, com.upromania.galdenor.R.string.galdenor_subscriptions_section_empty_state_message, this.emptyStateBinding);
                com.google.android.gms.internal.measurement.b2_2.t(d, com.upromania.galdenor.R.string.galdenor_subscriptions_section_empty_state_title, this.emptyStateBinding);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // The divider's visibility is bound from the LiveData itself, not from its current
                // value.
                app.adapters.BindingAdapters.bindVisibility(this.divider, javaLangObjectResourceWrapperStateLiveData1);
        }
        // Reached on every pass; a lone 0x1 bit from the empty state matches neither mask and
        // leads only here.
        this.emptyStateBinding.i();
    }
    // dirty flag bits: 0x1 empty state, 0x2 contentState.state, 0x4 contentState, 0x8 full rebind
    public long mDirtyFlags;
}
