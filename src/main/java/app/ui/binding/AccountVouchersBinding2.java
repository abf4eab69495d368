/*
 * Wires a layout of sixteen view slots, one of them an included empty state layout, to typed
 * fields and keeps them in step with a VoucherViewModel. Setting the view model through w, or a
 * change reported through q, sets bits in dirtyFlags. f later reads and clears those bits in one
 * locked step and uses them to decide which updates to run. The initial pass sets the empty
 * state's animation and texts once. Every pass where the view model or its activeVouchers LiveData
 * is dirty hands that LiveData and the container to BindingAdapters.bindResource, and the included
 * binding is driven alongside this one for checks, resets and lifecycle owner changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.adapters.BindingAdapters;
import app.voucher.VoucherViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class AccountVouchersBinding2 extends BaseRecyclerScreenBinding {

    public final FrameLayout containerLayout;
    public long dirtyFlags;
    /**
     * Slot 0's layout includes galdenor_layout_empty_state, and that included binding lands in
     * slot 2 of the sixteen-slot array; slots 3 to 15 come from viewIdIndexes.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps each layout view id to its slot in the array the constructor receives; slots 0, 1 and 2
     * have no entry here.
     */
    public static final SparseIntArray viewIdIndexes;
    
    static {
        (includedLayouts = new IncludedLayouts(16)).setIncludes(0, new String[] { "galdenor_layout_empty_state" }, new int[] { 2 }, new int[] { R.layout.galdenor_layout_empty_state });
        viewIdIndexes = new SparseIntArray();
        AccountVouchersBinding2.viewIdIndexes.put(R.id.appBarLayout, 3);
        AccountVouchersBinding2.viewIdIndexes.put(R.id.toolbar, 4);
        AccountVouchersBinding2.viewIdIndexes.put(R.id.textViewToolbarTitle, 5);
        AccountVouchersBinding2.viewIdIndexes.put(R.id.llContent, 6);
        AccountVouchersBinding2.viewIdIndexes.put(R.id.clAccountVoucherHeader, 7);
        AccountVouchersBinding2.viewIdIndexes.put(R.id.tvAccountVoucherHeaderTitle, 8);
        AccountVouchersBinding2.viewIdIndexes.put(R.id.tvAccountVoucherHeaderSubtitle, 9);
        AccountVouchersBinding2.viewIdIndexes.put(R.id.rvAccountVouchersList, 10);
        AccountVouchersBinding2.viewIdIndexes.put(R.id.clAccountUsedVoucher, 11);
        AccountVouchersBinding2.viewIdIndexes.put(R.id.ivAccountUsedVoucherImage, 12);
        AccountVouchersBinding2.viewIdIndexes.put(R.id.tvAccountUsedVoucherTitle, 13);
        AccountVouchersBinding2.viewIdIndexes.put(R.id.tvAccountUsedVoucherSubtitle, 14);
        AccountVouchersBinding2.viewIdIndexes.put(R.id.ivAccountUsedVoucherArrowNext, 15);
    }

    /**
     * Builds the sixteen-slot view array from root and hands it on; the casts in the private
     * constructor throw ClassCastException if a slot holds a view of another type.
     */
    public AccountVouchersBinding2(final View root) {
        this(root, ViewDataBinding.p(root, 16, includedLayouts, viewIdIndexes));
    }

    private AccountVouchersBinding2(final View root, final Object[] objects) {
        super(null, root, (ConstraintLayout)objects[11], (EmptyStateBinding)objects[2], null, (RecyclerView)objects[10], (Toolbar)objects[4]);
        // Every bit stays set until n runs at the end of construction and narrows the flags to the
        // initial-pass bit 0x8.
        this.dirtyFlags = -1L;
        // Views without a field of their own are still checked against the layout
        final AppBarLayout appBarLayout = (AppBarLayout)objects[3];
        final ConstraintLayout voucherHeader = (ConstraintLayout)objects[7];
        final AppCompatImageView usedVoucherArrow = (AppCompatImageView)objects[15];
        final AppCompatImageView usedVoucherImage = (AppCompatImageView)objects[12];
        final LinearLayout contentLayout = (LinearLayout)objects[6];
        final KeysTextView toolbarTitle = (KeysTextView)objects[5];
        final KeysTextView usedVoucherSubtitle = (KeysTextView)objects[14];
        final KeysTextView usedVoucherTitle = (KeysTextView)objects[13];
        final KeysTextView headerSubtitle = (KeysTextView)objects[9];
        final KeysTextView headerTitle = (KeysTextView)objects[8];
        // The included empty state layout is bound through this binding
        final ViewDataBinding includedBinding = this.headerLayout;
        if (includedBinding != null) {
            includedBinding.i = this;
        }
        ((ConstraintLayout)objects[0]).setTag(null);
        // The only view field declared in this class; f binds the voucher LiveData onto it.
        this.containerLayout = (FrameLayout)objects[1];
        this.containerLayout.setTag(null);
        this.v(root);
        this.n();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change marked by q or w after this
            // point sets fresh bits and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VoucherViewModel viewModel = this.viewModel;
        // 0xE covers bits 0x2 (LiveData changed), 0x4 (view model set) and 0x8 (initial pass).
        // After n the flags are 8, and 8 & 0xE = 8, so the LiveData is read; bit 0x1 from the
        // empty state is outside this mask.
        final long n = dirtyFlags & 0xEL;
        ResourceWrapper value2 = null;
        LiveData liveData = null;
        if (n != 0L) {
            // With no view model set, liveData stays null and that null is passed on below.
            if (viewModel != null) {
                liveData = viewModel.activeVouchers;
            }
            // Field id 1 matches case 1 of q, which marks bit 0x2 when this LiveData reports a
            // change.
            this.x(1, liveData);
            if (liveData != null) {
                value2 = (ResourceWrapper) liveData.getValue();
            }
        }
        // Only the initial pass, bit 0x8 set by n, applies the animation file and the two string
        // resources to the included layout; later passes leave them as they are.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.headerLayout.setAnimationFile("anim_empty_state_vouchers.json");
            b2_2.o(this.d, R.string.galdenor_account_vouchers_empty_state_message, this.headerLayout);
            b2_2.t(this.d, R.string.galdenor_account_vouchers_active_empty_state_title, this.headerLayout);
        }
        if (n != 0L) {
            BindingAdapters.bindResource(this.containerLayout, liveData);
        }
        // Called on every pass, whatever bits were dirty, so the included binding is reached even
        // when only bit 0x1 was set.
        this.headerLayout.i();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // Pending bits of its own give true at once; otherwise the answer comes from the
            // included binding's own check.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerLayout.l();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending bits are replaced by the initial-pass bit
            // 0x8; the included binding is reset as well before s is called.
            this.dirtyFlags = 8L;
        }
        this.headerLayout.n();
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        switch (n) {
            default: {
                return false;
            }
            // Field 1 is the view model's voucher LiveData
            case 1: {
                final LiveData liveData = (LiveData) o;
                // Any n2 other than 0 is reported as unhandled and leaves the flags alone.
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 0x2 falls inside f's 0xE mask, so the next f re-reads the LiveData and
                    // rebinds the container.
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            // Field 0 is the included empty state binding
            case 0: {
                final EmptyStateBinding emptyState = (EmptyStateBinding) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 0x1 is in neither mask that f tests, so its only effect is to make l
                    // report true until f clears it.
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    @Override
    public final void u(final LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        // Forwards the same owner to the included binding after the superclass has handled it.
        this.headerLayout.u(lifecycleOwner);
    }

    @Override
    public final boolean w(final int n, final Object value) {
        // The variable id n is not checked: every call stores value as the view model and returns
        // true, and a non-null value of another type throws ClassCastException.
        this.viewModel = (VoucherViewModel)value;
        synchronized (this) {
            // Bit 0x4 lies in f's 0xE mask, so the next f reads the new view model's
            // activeVouchers.
            this.dirtyFlags |= 0x4L;
        }
        this.c(18);
        this.s();
        return true;
    }
}
