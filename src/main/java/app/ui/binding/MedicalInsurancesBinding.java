/*
 * Binds the medical insurances screen and an included empty state layout to a view model. Setting
 * the model, or a change in its state LiveData, sets a dirty bit; f then binds the frame's
 * visibility to that LiveData and, on a full rebind, also fills the empty state's animation and
 * texts. n, l and u each reach the included binding as well.
 */
package app.ui.binding;

public final class MedicalInsurancesBinding extends MedicalInsurancesBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the include list puts the empty state layout at slot 2, inside the
        // view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"galdenor_layout_empty_state"}
            , new int[] {2}
            , new int[] {com.upromania.galdenor.R.layout.galdenor_layout_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.upromania.galdenor.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.upromania.galdenor.R.id.toolbar, 4);
        sViewsWithIds.put(com.upromania.galdenor.R.id.textViewToolbarTitle, 5);
        sViewsWithIds.put(com.upromania.galdenor.R.id.rvRenraBexInsurances, 6);
    }
    public final android.widget.FrameLayout mboundView1;

    public MedicalInsurancesBinding(android.view.View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 7, sIncludes, sViewsWithIds));
    }
    private MedicalInsurancesBinding(android.view.View root, Object[] bindings) {
        // Slot 2 becomes the included empty state binding, and null is passed for the scroll
        // container argument.
        super(null, root
            , (EmptyStateBinding) bindings[2]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // attach the included empty state layout to this binding
        androidx.databinding.ViewDataBinding containedBinding = this.contentInclude;
        if (containedBinding != null) {
            containedBinding.i = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is in neither table; it is the frame whose visibility f binds.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // 0x8 is the full rebind bit. Assigning it drops other pending bits, but the 0x8
                // path in f also enters the 0xe block, so nothing is lost.
                mDirtyFlags = 0x8L;
        }
        contentInclude.n();
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentInclude.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id is not checked: a value of any other type throws ClassCastException before a flag
        // is set.
        this.viewModel = (renrabex.StatefulViewModel) variable;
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
        // fieldId 0, and any other pair returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((EmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(EmptyStateBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData ViewModelStateLiveData, int fieldId) {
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
        contentInclude.u(lifecycleOwner);
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets a bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        renrabex.StatefulViewModel viewModelValue = viewModel;
        androidx.lifecycle.LiveData javaLangObjectResourceWrapperStateLiveData1 = null;
        com.jalvedex.ro.solde.common.models.ResourceWrapper javaLangObjectResourceWrapperStateViewModelStateLiveDataGetValue = null;

        // 0xe is 0x2 | 0x4 | 0x8: a state change, a new view model or a full rebind. After w alone
        // the mask is 0x4; 0x4 & 0xe is nonzero, so the LiveData is reread, but 0x4 & 0x8 is 0, so
        // the empty state texts are skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModelValue != null) {
                    // read viewModel.state
                    javaLangObjectResourceWrapperStateLiveData1 = viewModelValue.stateLiveData;
                }
                // Reached even when the LiveData is null; 1 is the local field id that q routes to
                // onChangeViewModelStateLiveData.
                x(1, javaLangObjectResourceWrapperStateLiveData1);


                if (javaLangObjectResourceWrapperStateLiveData1 != null) {
                    // read the current value of viewModel.state
                    javaLangObjectResourceWrapperStateViewModelStateLiveDataGetValue = (com.jalvedex.ro.solde.common.models.ResourceWrapper) javaLangObjectResourceWrapperStateLiveData1.getValue();
                }
        }
        // Only after n: the animation file and the message and title strings go to the included
        // binding, not on state changes.
        if ((dirtyFlags & 0x8L) != 0) {
                this.contentInclude.setAnimationFile("anim_empty_state_vouchers.json");
                com.google.android.gms.internal.measurement.b2_2.o(d, com.upromania.galdenor.R.string.galdenor_account_medical_insurances_empty_state_message, this.contentInclude);
                com.google.android.gms.internal.measurement.b2_2.t(d, com.upromania.galdenor.R.string.galdenor_account_medical_insurances_empty_state_title, this.contentInclude);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                app.adapters.BindingAdapters.bindVisibility(this.mboundView1, javaLangObjectResourceWrapperStateLiveData1);
        }
        // Runs on every pass, even when only bit 0x1 is set, since 0x1 matches neither mask above.
        this.contentInclude.i();
    }
    // dirty flag bits: 0x1 empty state, 0x2 viewModel.state, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
