/*
 * Binds the new-PIN screen to an AccountSecurityViewModel, feeding the view model's state LiveData
 * into the FrameLayout in slot 1 through BindingAdapters.bindResource. setVariable() stores the
 * view model and sets bit 2, q() sets bit 1 when field 0 reports n2 of 0, and n() sets bit 4. f()
 * rebinds when any of these three bits is set. The constructor maps ten view slots, gives the PIN
 * input and toolbar to the superclass, keeps the frame in mboundView1, and ends with n() so the
 * first f() pass binds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import actions.AccountSecurityViewModel;
import app.adapters.BindingAdapters;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class NewPinCodeBinding extends PinCodeBinding3 {

    /**
     * Slots 2 to 9; slot 0 is the root ConstraintLayout and slot 1 the FrameLayout, giving the 10
     * slots passed to p().
     */
    public static final SparseIntArray sViewIdToIndex;

    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.appBarLayout, 2);
        NewPinCodeBinding.sViewIdToIndex.put(R.id.toolbar, 3);
        NewPinCodeBinding.sViewIdToIndex.put(R.id.textViewToolbarTitle, 4);
        NewPinCodeBinding.sViewIdToIndex.put(R.id.glVertical, 5);
        NewPinCodeBinding.sViewIdToIndex.put(R.id.cvLogo, 6);
        NewPinCodeBinding.sViewIdToIndex.put(R.id.ivLogo, 7);
        NewPinCodeBinding.sViewIdToIndex.put(R.id.tvNewCodeTitle, 8);
        NewPinCodeBinding.sViewIdToIndex.put(R.id.pinCodeAndKeyboard, 9);
    }

    public final FrameLayout mboundView1;
    /**
     * The constructor's n() call replaces this -1 with 4.
     */
    public long mDirtyFlags = -1L;

    public NewPinCodeBinding(final View view) {
        this(view, ViewDataBinding.p(view, 10, null, NewPinCodeBinding.sViewIdToIndex));
    }

    // The views are mapped once and then handed to the base binding.
    private NewPinCodeBinding(final View view, final Object[] views) {
        super(null, view, (PinCodeInputWithKeyboardLayout) views[9], (Toolbar) views[3]);
        final AppBarLayout appBarLayout = (AppBarLayout) views[2];
        final CardView cardView = (CardView) views[6];
        final Guideline guideline = (Guideline) views[5];
        final AppCompatImageView appCompatImageView = (AppCompatImageView) views[7];
        final KeysTextView keysTextView = (KeysTextView) views[4];
        final KeysTextView keysTextView2 = (KeysTextView) views[8];
        ((ConstraintLayout) views[0]).setTag(null);
        this.mboundView1 = (FrameLayout) views[1];
        this.mboundView1.setTag(null);
        this.v(view);
        this.n();
    }

    @Override
    public final void f() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AccountSecurityViewModel viewModel = this.viewModel;
        // The mask 7 covers all three bits. Example: setVariable() on cleared flags gives 2, and 2
        // & 7 = 2, so the state is read again; a LiveData change reported through q(0, 0, o) gives
        // 1, which also rebinds.
        final long changed = mDirtyFlags & 0x7L;
        LiveData state = null;
        if (changed != 0x0L) {
            if (viewModel != null) {
                state = viewModel.state;
            }
            // Called even when state is null, using field number 0, the same number q() handles by
            // setting bit 1.
            this.x(0, state);
            if (state != null) {
                ResourceWrapper c = (ResourceWrapper) state.getValue();
            }
        }
        if (changed != 0x0L) {
            // Receives null when there is no view model.
            BindingAdapters.bindResource(this.mboundView1, state);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        switch (n) {
            case 0: {
                final LiveData state = (LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // The id n is not checked; the value must be an AccountSecurityViewModel or null, or the
        // cast throws ClassCastException.
        final AccountSecurityViewModel viewModel = (AccountSecurityViewModel) o;
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        c(18);
        this.s();
        return true;
    }
}
