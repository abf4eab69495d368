/*
 * Binds a SavingsCalculatorViewModel's three LiveData fields (icon, title and subtitle) to a frame
 * layout and two text views. setVariable stores the model and sets bit 0x8. q is called back with
 * local field id 0, 1 or 2 when the matching LiveData changes and sets bit 0x1, 0x2 or 0x4.
 * executeBindings refreshes only the views whose bit, the model bit or the full-invalidate bit is
 * set. It also re-registers each LiveData it reads so later changes keep arriving. Views come from
 * an 11-slot array built from the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.savings.calculator.SavingsCalculatorViewModel;
import app.util6.TextBindingAdapter;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

@SuppressWarnings("unchecked")
public final class SavingsCalculatorBinding extends SavingsScenariosBinding  {

    /**
     * Lists only slots 4 to 10, yet the constructor also reads slots 0 to 3. Because 10 is the
     * highest index, the array has 11 entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.appBarLayout, 4);
        VIEW_IDS.put(R.id.toolbar, 5);
        VIEW_IDS.put(R.id.textViewToolbarTitle, 6);
        VIEW_IDS.put(R.id.scenarioCashback, 7);
        VIEW_IDS.put(R.id.scenarioVouchers, 8);
        VIEW_IDS.put(R.id.scenarioOffers, 9);
        VIEW_IDS.put(R.id.btnStartSimulation, 10);
    }
    // views
    public final FrameLayout frameLayout;

    public SavingsCalculatorBinding(View root) {
        this(root, p(root, 11, null, VIEW_IDS));
    }
    private SavingsCalculatorBinding(View root, Object[] bindings) {
        super(null, root, ((com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[10])
            , ((com.jalvedex.ro.solde.galdenor.ui.main.savingscalculator.step2.scenario.SavingsCalculatorScenarioLayout) bindings[7])
            , ((com.jalvedex.ro.solde.galdenor.ui.main.savingscalculator.step2.scenario.SavingsCalculatorScenarioLayout) bindings[9])
            , ((com.jalvedex.ro.solde.galdenor.ui.main.savingscalculator.step2.scenario.SavingsCalculatorScenarioLayout) bindings[8])
            , ((androidx.appcompat.widget.Toolbar) bindings[5])
            , ((com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[2])
            , ((com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[1])
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 is stored on this class rather than passed to the parent, and executeBindings
        // writes the icon data to it.
        this.frameLayout = (android.widget.FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null entry and lies inside every mask executeBindings tests (0x19,
                // 0x1a, 0x1c). A full invalidate therefore refreshes all three views and all three
                // registrations.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // variableId is never checked, so any id is treated as the view model. The value must be a
        // SavingsCalculatorViewModel or null, otherwise the cast throws ClassCastException.
        this.viewModel = (SavingsCalculatorViewModel) variable;
        synchronized(this) {
            // 0x8 is part of all three masks, so replacing the model rereads and re-registers all
            // three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // The local field ids are the indices passed to updateLiveDataRegistration in
        // executeBindings: 0 for the icon, 1 for the subtitle and 2 for the title. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTitleData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconData(androidx.lifecycle.MutableLiveData ViewModelIconData, int fieldId) {
        // Only fieldId 0 marks the icon dirty. Returning true tells the caller that a rebind is
        // needed, and other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleData(androidx.lifecycle.MutableLiveData ViewModelSubtitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleData(androidx.lifecycle.MutableLiveData ViewModelTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are read and reset under the lock, so a LiveData change that arrives during the
        // view writes below sets a bit that survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData viewModelSubtitleData = null;
        java.lang.String viewModelTitleDataGet = null;
        androidx.lifecycle.MutableLiveData viewModelIconData = null;
        java.lang.String viewModelSubtitleDataGet = null;
        androidx.lifecycle.MutableLiveData viewModelTitleData = null;
        SavingsCalculatorViewModel viewModel = this.viewModel;
        ResourceWrapper viewModelIconDataGet = null;

        // 0x1f is the union of all five bits, so any pending flag enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines icon 0x1, model 0x8 and full 0x10. For example, a title-only change
            // leaves dirtyFlags at 0x4, and 0x4 & 0x19 = 0, so the icon LiveData is neither reread
            // nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconData
                        viewModelIconData = viewModel.iconData;
                    }
                    // Also runs when viewModelIconData is null, so a model swap or clear replaces
                    // whatever was registered at index 0.
                    updateLiveDataRegistration(0, viewModelIconData);


                    if (viewModelIconData != null) {
                        // read viewModel.iconData.getValue()
                        viewModelIconDataGet = (ResourceWrapper) viewModelIconData.getValue();
                    }
            }
            // 0x1a combines subtitle 0x2, model 0x8 and full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleData
                        viewModelSubtitleData = viewModel.subtitleData;
                    }
                    updateLiveDataRegistration(1, viewModelSubtitleData);


                    if (viewModelSubtitleData != null) {
                        // read viewModel.subtitleData.getValue()
                        viewModelSubtitleDataGet = (java.lang.String) viewModelSubtitleData.getValue();
                    }
            }
            // 0x1c combines title 0x4, model 0x8 and full 0x10. After setVariable (0x8) all three
            // blocks run.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleData
                        viewModelTitleData = viewModel.titleData;
                    }
                    updateLiveDataRegistration(2, viewModelTitleData);


                    if (viewModelTitleData != null) {
                        // read viewModel.titleData.getValue()
                        viewModelTitleDataGet = (java.lang.String) viewModelTitleData.getValue();
                    }
            }
        }
        // The write phase reuses the read-phase masks, so a view is touched only when its value
        // was just recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setResourceWrapper(this.frameLayout, viewModelIconData);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.titleText, viewModelTitleDataGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextBindingAdapter.setText(this.subtitleText, viewModelSubtitleDataGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconData
        flag 1 (0x2L): viewModel.subtitleData
        flag 2 (0x4L): viewModel.titleData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
