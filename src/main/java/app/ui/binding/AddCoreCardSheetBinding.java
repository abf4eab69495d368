/*
 * Keeps the add-card sheet's dividerView in step with the statusData LiveData of a
 * SettingsViewModel. A view model arrives through w(), changes of the observed LiveData arrive
 * through q(), and n() asks for a full pass, each recording its cause as a bit in mDirtyFlags. f()
 * reads and clears those bits in one locked step, rereads statusData and hands it to
 * BindingAdapters.bindResource. l() reports whether any bit is still waiting.
 */
package app.ui.binding;

import android.view.View;

import app.adapters.BindingAdapters;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;

public final class AddCoreCardSheetBinding extends CardEntryFormBinding  {

    /**
     * Bit 0x1 means statusData reported a change, 0x2 means a new view model was set, and 0x4 is
     * set by n(). It has no initializer, so it is 0 until one of those runs, and every read and
     * write here holds this object's lock.
     */
    public long mDirtyFlags;
    /**
     * Maps each layout view id to a binding slot, numbered 1 through 13.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.loading, 1);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvAddCoreCardSheetName, 2);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.ivAddCoreCard, 3);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvAddCoreCardTitle, 4);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvAddCoreCardSubtitle, 5);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvCardNumberLabel, 6);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.ivCardNumberInfo, 7);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.etCardNumberInput, 8);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvIdNumberLabel, 9);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.etIdNumberInput, 10);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnAddCoreCard, 11);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.cvClose, 12);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnClose, 13);
    }


    public AddCoreCardSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysButton btnAddCoreCard
            , com.jalvedex.ro.solde.ui.views.ThrottleImageButton btnClose
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView etCardNumberInput
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView etIdNumberInput
            , androidx.appcompat.widget.AppCompatImageView ivCardNumberInfo
            , View loading
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvCardNumberLabel) {
            // Every view goes straight to CardEntryFormBinding, and this class adds no view fields
            // of its own.
            super(bindingComponent, root, btnAddCoreCard, btnClose, etCardNumberInput, etIdNumberInput
            , ivCardNumberInfo, loading, tvCardNumberLabel);
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bits. 0x4 alone still passes the
                // 0x7 test in f(), so a full reread follows anyway.
                mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            // Any nonzero bit, whether it came from n(), w() or q(), means f() still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Only variable 18 is handled; other ids return false. The value must be a
        // SettingsViewModel or null, or the cast throws.
        if (variableId != 18) {
            return false;
        }
        this.viewModel = (app.financials.addcard.SettingsViewModel) variable;
        synchronized(this) {
            // For example, mDirtyFlags goes from 0 to 0x2, and 0x2 & 0x7 is nonzero, so the next
            // f() rereads statusData from this new view model.
            mDirtyFlags |= 0x2L;
        }
        c(18);
        s();
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local field id 0 is the only one handled here. It is the statusData LiveData registered
        // in f(), and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusData(androidx.lifecycle.LiveData ViewModelStatusData, int fieldId) {
        // Only property id 0 sets 0x1 and returns true. Any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set while this pass runs for the
            // next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelStatusData = null;
        app.financials.addcard.SettingsViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so a data change, a new view model and n() all lead to the
        // same full reread.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData stays null, and null is what gets passed on
                // below.
                if (viewModel != null) {
                    // read viewModel.statusData
                    viewModelStatusData = viewModel.statusData;
                }
                // The id 0 here is the same local field id that q() routes to
                // onChangeViewModelStatusData.
                x(0, viewModelStatusData);


                if (viewModelStatusData != null) {
                    // read viewModel.statusData.value
                    ResourceWrapper viewModelStatusDataValue = (ResourceWrapper) viewModelStatusData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When viewModel is null, this call receives a null LiveData.
            BindingAdapters.bindResource(this.dividerView, viewModelStatusData);
        }
    }
}
