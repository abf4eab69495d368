/*
 * Binds an eleven-slot layout with a progress bar, a PinView, a toolbar and text views to typed
 * fields, and ties the container to the stateLiveData of a DataLoaderViewModel. w and q mark bits
 * in dirtyFlags; f reads and clears them in one locked step and, when any of bits 0x1, 0x2 or 0x4
 * is set, passes the LiveData and the container to BindingAdapters.bindResource. The PinView,
 * progress bar and seconds text are only handed to the superclass, and f does not update them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import accountauthenticator.DataLoaderViewModel;
import app.adapters.BindingAdapters;

import com.chaos.view.PinView;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class AuthenticatorCodeBinding extends PinEntryBinding2
{

    public final FrameLayout containerLayout;
    public long dirtyFlags;
    public static final SparseIntArray viewIdIndexes;
    
    static {
        (viewIdIndexes = new SparseIntArray()).put(R.id.appBarLayout, 2);
        AuthenticatorCodeBinding.viewIdIndexes.put(R.id.toolbar, 3);
        AuthenticatorCodeBinding.viewIdIndexes.put(R.id.textViewToolbarTitle, 4);
        AuthenticatorCodeBinding.viewIdIndexes.put(R.id.glVertical, 5);
        AuthenticatorCodeBinding.viewIdIndexes.put(R.id.progressValidity, 6);
        AuthenticatorCodeBinding.viewIdIndexes.put(R.id.pvAuthenticatorCode, 7);
        AuthenticatorCodeBinding.viewIdIndexes.put(R.id.tvAuthenticatorValidity, 8);
        AuthenticatorCodeBinding.viewIdIndexes.put(R.id.tvAuthenticatorValiditySecondsValue, 9);
        AuthenticatorCodeBinding.viewIdIndexes.put(R.id.tvAuthenticatorValiditySecondsLabel, 10);
    }

    /**
     * Slots 2 to 10 come from viewIdIndexes; slots 0 and 1 are the root and the container, and no
     * included layouts are given.
     */
    public AuthenticatorCodeBinding(final View root) {
        this(root, ViewDataBinding.p(root, 11, null, viewIdIndexes));
    }

    private AuthenticatorCodeBinding(final View root, final Object[] objects) {
        super(null, root, (ProgressBar)objects[6], (PinView)objects[7], (Toolbar)objects[3], (KeysTextView)objects[9]);
        // Every bit stays set until n narrows the flags to 4 at the end of construction.
        this.dirtyFlags = -1L;
        // Views without a field of their own are still checked against the layout
        final AppBarLayout appBarLayout = (AppBarLayout)objects[2];
        final Guideline guideline = (Guideline)objects[5];
        final KeysTextView toolbarTitle = (KeysTextView)objects[4];
        final KeysTextView validityView = (KeysTextView)objects[8];
        final KeysTextView secondsLabel = (KeysTextView)objects[10];
        ((ConstraintLayout)objects[0]).setTag(null);
        this.containerLayout = (FrameLayout)objects[1];
        this.containerLayout.setTag(null);
        this.v(root);
        this.n();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DataLoaderViewModel viewModel = this.mViewModel;
        // For example, after w the flags hold 0x2, and 0x2 & 0x7 is non-zero, so the new view
        // model's stateLiveData is read and bound.
        final long n = dirtyFlags & 0x7L;
        ResourceWrapper value2 = null;
        LiveData liveData = null;
        if (n != 0L) {
            // Without a view model the LiveData stays null, and null is still bound.
            if (viewModel != null) {
                liveData = viewModel.stateLiveData;
            }
            // Field id 0 is the id that q checks in case 0 to set bit 0x1.
            this.x(0, liveData);
            if (liveData != null) {
                value2 = (ResourceWrapper) liveData.getValue();
            }
        }
        if (n != 0L) {
            BindingAdapters.bindResource(this.containerLayout, liveData);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces pending bits with 4 instead of adding to them.
            this.dirtyFlags = 4L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        switch (n) {
            // Field 0 is the view model's state LiveData
            case 0: {
                final LiveData liveData = (LiveData) o;
                // Only an n2 of 0 is handled; any other value returns false with no flag change.
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean w(final int n, final Object value) {
        // The variable id n is ignored; a non-null value of another type throws
        // ClassCastException.
        this.mViewModel = (DataLoaderViewModel)value;
        synchronized (this) {
            // Bit 0x2 lies within f's 0x7 mask, so the next pass reads this view model's LiveData.
            this.dirtyFlags |= 0x2L;
        }
        this.c(18);
        this.s();
        return true;
    }
}
