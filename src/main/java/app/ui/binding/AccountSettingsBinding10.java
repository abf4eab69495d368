/*
 * Binds the account settings screen: three included item layouts that get fixed icons and texts,
 * and a frame layout whose state follows a LiveData read from a BiometricLoginViewModel. Changes
 * are recorded as bits in mDirtyFlags under the object's lock. q() sets bits 1 to 8 for observed
 * fields 0 to 3, w() sets bit 16 when the view model is set, and n() sets bit 32. f() takes and
 * clears the bits, rebinds only the parts whose mask matches, and then calls i() on each included
 * item, while l(), n() and u() also pass on to the three items.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.BindingAdapters;
import app.biometric.BiometricLoginViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;

public final class AccountSettingsBinding10 extends GaldeNorToolbarBinding {

    /**
     * Layout index 1 holds three copies of the same item layout, placed in binding slots 3, 4 and
     * 5.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to binding slots 6 to 9, after the slots used by the includes.
     */
    public static final SparseIntArray viewIds;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includes.E(1,
                new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings",
                        "galdenor_item_account_settings"}, new int[]{3, 4, 5},
                new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings,
                        R.layout.galdenor_item_account_settings});
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBarLayout, 6);
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.textViewToolbarTitle, 8);
        viewIds.put(R.id.cvSupportUs, 9);
    }

    public final FrameLayout frameLayout;
    /**
     * Starts with every bit set, but the constructor's call to n() replaces it with 32 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public AccountSettingsBinding10(View root) {
        // Resolves the view tree into ten slots, 0 to 9, laid out as in the two tables above.
        this(root, ViewDataBinding.p(root, 10, includes, viewIds));
    }

    // The views are resolved once and shared between the superclass and the remaining setup.
    private AccountSettingsBinding10(View root, Object[] bindings) {
        // The superclass receives slot 4 first, then 3, then 5; slot 7 is the toolbar from
        // viewIds.
        super(null, root, (DrawableTextBinding) bindings[4], (DrawableTextBinding) bindings[3],
                (DrawableTextBinding) bindings[5], (Toolbar) bindings[7]);
        // Each included item that exists stores this binding in its i field.
        if (this.firstItem != null) {
            this.firstItem.i = this;
        }
        if (this.secondItem != null) {
            this.secondItem.i = this;
        }
        if (this.thirdItem != null) {
            this.thirdItem.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 2 is a view with no entry in viewIds; its tag is cleared like the two layouts
        // above.
        this.frameLayout = (FrameLayout) bindings[2];
        frameLayout.setTag(null);
        v(root);
        // Sets bit 32 so that the first pass of f() applies the static icons and texts.
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during the rebind set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final BiometricLoginViewModel stateHolder = this.stateHolder;
        // 52 is 32 | 16 | 4: a full pass, a new view model, or a change to observed field 2. For
        // example, after w() alone the flags are 16, and 16 & 52 = 16, so the LiveData is read
        // again and the frame is rebound, while the block gated on 32 is skipped.
        final long onUpdateClaimResult = dirtyFlags & 52L;
        LiveData resultLiveData = null;
        if (onUpdateClaimResult != 0L) {
            if (stateHolder != null) {
                resultLiveData = stateHolder.resultLiveData;
            }
            // Index 2 matches case 2 in q(), which sets bit 4 of the mask above; a null LiveData
            // is passed too when the view model is null.
            x(2, resultLiveData);
            if (resultLiveData != null) {
                final ResourceWrapper updateClaimResult = (ResourceWrapper) resultLiveData.getValue();
            }
        }
        // Runs only on a pass after n(), since no other method sets bit 32.
        if ((dirtyFlags & 32L) != 0L) {
            b2_2.n(this.d,
                    R.drawable.ic_account_follow_us, this.firstItem);
            b2_2.s(this.d,
                    R.string.galdenor_account_option_follow_us, this.firstItem);
            b2_2.n(this.d,
                    R.drawable.ic_account_rate_app, this.secondItem);
            b2_2.s(this.d,
                    R.string.galdenor_account_option_rate_app, this.secondItem);
            b2_2.n(this.d, R.drawable.ic_account_share,
                    this.thirdItem);
            b2_2.s(this.d,
                    R.string.galdenor_account_option_share_app, this.thirdItem);
        }
        if ((onUpdateClaimResult) != 0L) {
            // resultLiveData is still null here when stateHolder is null.
            BindingAdapters.bindResourceState(this.frameLayout, resultLiveData);
        }
        // The included items are processed on every pass, even when none of this binding's own
        // bits were set.
        secondItem.i();
        firstItem.i();
        thirdItem.i();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any item does, checking the
     * second, first and third items in that order and stopping at the first hit.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (secondItem.l())
            return true;
        if (firstItem.l())
            return true;
        if (thirdItem.l())
            return true;
        return false;
    }

    /**
     * Replaces any earlier bits with 32 alone instead of adding to them, does the same for each
     * item, and then calls s().
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        secondItem.n();
        firstItem.n();
        thirdItem.n();
        s();
    }

    /**
     * variableId is not checked; value must be a BiometricLoginViewModel or null, or the cast
     * throws ClassCastException, and null makes the next f() bind a null LiveData.
     */
    @Override
    public final boolean w(int variableId, Object value) {
        this.stateHolder = (BiometricLoginViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        c(18);
        this.s();
        return true;
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // When fieldId is not 0, control falls through the later cases, whose checks fail the same
        // way, and reaches default, which returns false; so a bit is set only for fieldId 0 on
        // local fields 0 to 3.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
            default:
                return false;
        }
    }

    /**
     * The owner goes to the superclass first and then to each item, in the same order as l() and
     * n().
     */
    @Override
    public final void u(LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.secondItem.u(lifecycleOwner);
        this.firstItem.u(lifecycleOwner);
        this.thirdItem.u(lifecycleOwner);
    }
}
