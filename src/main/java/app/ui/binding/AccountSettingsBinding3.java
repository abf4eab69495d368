/*
 * Binds a two-panel settings screen. The constructor takes the root, two included item rows and a
 * toolbar from a nine-slot array, then n() marks only the constant-resource bit dirty. Later, w()
 * and q() set bits in mDirtyFlags when the view model or a LiveData changes. f() consumes those
 * bits, pushing the event LiveData into settingsContainer and icons and texts into both panels.
 * l() and n() extend the dirty check and the reset to both panels.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.biometric.BiometricLoginViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

public final class AccountSettingsBinding3 extends TwoPanelToolbarBinding  {

    /**
     * Both included rows use the same item layout and go into slots 3 and 4, under the parent in
     * slot 1. viewsWithIds fills slots 5 to 8.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new IncludedLayouts(9);
        includes.setIncludes(1, 
            new String[] {"galdenor_item_account_settings", "galdenor_item_account_settings"},
            new int[] {3,4},
            new int[] {R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBarLayout, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.textViewToolbarTitle, 7);
        viewsWithIds.put(R.id.cvDsa, 8);
    }
    public final FrameLayout settingsContainer;

    public AccountSettingsBinding3(View view) {
        this(view, androidx.databinding.ViewDataBinding.p(view, 9, includes, viewsWithIds));
    }
    /**
     * Slots 4 and 3 go to the superclass in that order, with the toolbar from slot 6. f() later
     * gives firstPanel the reports text and secondPanel the rules text.
     */
    private AccountSettingsBinding3(View view, Object[] bindings) {
        super(null, view,
            (DrawableTextBinding) bindings[4],
            (DrawableTextBinding) bindings[3],
            (Toolbar) bindings[6]
        );
        if (this.firstPanel != null) {
            this.firstPanel.i = this;
        }
        if (this.secondPanel != null) {
            this.secondPanel.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.settingsContainer = (FrameLayout) bindings[2];
        this.settingsContainer.setTag(null);
        // The field initializer set mDirtyFlags to all ones once the superclass returned. n() then
        // overwrites it with exactly 0x10, so the first f() runs the 0x10 and 0x19 blocks with
        // nothing else pending.
        v(view);
        n();
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        // variableId is ignored and any value is cast, so a non-BiometricLoginViewModel throws
        // ClassCastException. Bit 0x8 lies inside the 0x19 mask, so the next f() re-reads the
        // event LiveData.
        this.viewModel = (BiometricLoginViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        c(18);
        s();
        return true;
    }
    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.secondPanel.u(lifecycleOwner);
        this.firstPanel.u(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the LiveData registered by x(0, ...) in f(); 1 and 2 are the panels. A
     * handler marks a bit and returns true only for fieldId 0; anything else returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventHandler((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeSecondPanel((DrawableTextBinding) object, fieldId);
            case 2 :
                return onChangeFirstPanel((DrawableTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventHandler(androidx.lifecycle.LiveData ViewModelEventHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondPanel(DrawableTextBinding SecondPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstPanel(DrawableTextBinding FirstPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiometricLoginViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelEventHandler = null;

        // The mask 0x19 is 0x1 (LiveData), 0x8 (view model) and 0x10 (constants). A panel-only
        // change of 0x2 or 0x4 skips this block and reaches just the i() calls. With a null
        // viewModel, null is registered and passed to setResourceState.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eventHandler
                    viewModelEventHandler = viewModel.resultLiveData;
                }
                x(0, viewModelEventHandler);

                if (viewModelEventHandler != null) {
                    // read the current value of viewModel.eventHandler
                    ResourceWrapper viewModelEventHandlerValue = (ResourceWrapper) viewModelEventHandler.getValue();
                }
        }
        // Only n() sets 0x10, so these resources are not rebound when w() or a LiveData change
        // triggers a pass.
        if ((dirtyFlags & 0x10L) != 0) {
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, this.firstPanel);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_dsa_reports, this.firstPanel);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, this.secondPanel);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_dsa_rules, this.secondPanel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setResourceState(this.settingsContainer, viewModelEventHandler);
        }
        this.secondPanel.i();
        this.firstPanel.i();
    }
    // Dirty bits: 0x1 event LiveData, 0x2/0x4 included panels, 0x8 view model, 0x10 constant texts and icons
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondPanel.l()) {
            return true;
        }
        if (firstPanel.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        secondPanel.n();
        firstPanel.n();
        s();
    }
}
