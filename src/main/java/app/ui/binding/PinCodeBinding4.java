/*
 * Binds a PIN-code screen to an account security view model's state. The constructor maps nine
 * view slots and passes the PIN input layout and toolbar to the superclass. Dirty bits come from
 * w() when a view model is set (0x2), from n() on construction (0x4), and from q() when the
 * observed state LiveData changes (0x1). f() reads viewModel.state, passes it to x(0, ...) and
 * hands it to BindingAdapters.showState along with the root frame layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

import actions.AccountSecurityViewModel;
import app.adapters.BindingAdapters;

public final class PinCodeBinding4 extends PinCodeBinding3  {
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;

    /**
     * Starts with all bits set until the constructor's n() replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps view ids to indices 2 to 8. Index 0 is the root ConstraintLayout and index 1 is
        // rootLayout, both read by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 4);
        sViewsWithIds.put(R.id.cvLogo, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.tvNewCodeTitle, 7);
        sViewsWithIds.put(R.id.pinCodeAndKeyboard, 8);
    }

    public PinCodeBinding4(View root) {
        // Nine slots, indices 0 to 8, matching the two root containers plus the seven mapped ids.
        this(root, ViewDataBinding.p(root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once from the root
    private PinCodeBinding4(View root, Object[] bindings) {
        // Index 8 is the PIN input with keyboard and index 3 is the toolbar, as in the id map.
        super(null, root, (PinCodeInputWithKeyboardLayout) bindings[8], (Toolbar) bindings[3]);
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        final CardView cvLogo = (CardView) bindings[5];
        final AppCompatImageView ivLogo = (AppCompatImageView) bindings[6];
        final PinCodeInputWithKeyboardLayout pinCodeAndKeyboard = (PinCodeInputWithKeyboardLayout) bindings[8];
        final KeysTextView textViewToolbarTitle = (KeysTextView) bindings[4];
        final Toolbar toolbar = (Toolbar) bindings[3];
        final KeysTextView tvNewCodeTitle = (KeysTextView) bindings[7];

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);

        // n() is called after every field is assigned, and its 0x4 bit falls inside the 0x7 mask
        // that f() checks.
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelState((LiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 raises bit 0x1 under the lock and returns true; other field ids return false.
     */
    private boolean onChangeViewModelState(LiveData viewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSecurityViewModel viewModel = this.viewModel;
        LiveData viewModelState = null;
        ResourceWrapper viewModelStateData = null;

        // The mask 0x7 matches a state change (0x1), a new view model (0x2) or a full rebind
        // (0x4). Example: setting a view model gives 0x2 & 0x7, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.state
            viewModelState = viewModel != null ? viewModel.state : null;

            this.x(0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.data
                viewModelStateData = (ResourceWrapper) viewModelState.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model is null, showState receives a null state.
            BindingAdapters.showState(this.rootLayout, viewModelState);
        }
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        this.viewModel = ((AccountSecurityViewModel) variable);
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        c(18);
        s();
        return true;
    }
}
