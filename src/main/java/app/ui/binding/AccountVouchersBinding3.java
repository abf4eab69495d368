/*
 * Binds the account vouchers screen: a static table maps layout ids and one included empty-state
 * layout to slots in a view array, the constructor takes its views from those slots and ends with
 * a full pass, and f() applies the view model's active-voucher LiveData and the empty-state
 * content. Changes reach f() through mDirtyFlags: w() sets bit 4 for a new view model, q() sets
 * bit 2 when the LiveData fires and bit 1 for the included binding, and n() resets the flags to 8.
 * Every method here that touches the flags does so under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.voucher.VoucherViewModel;
import androidx.databinding.ViewDataBinding;

public final class AccountVouchersBinding3 extends BaseRecyclerScreenBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    /**
     * Starts with every bit set, but the constructor's closing n() call replaces it with 8, so the
     * first f() pass takes both of its branches.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout vEmptyState;

    // Registers the included empty state layout and maps view ids to their binding indices
    static {
        // Slot 3 holds the included empty-state binding, declared under parent slot 1 (the
        // NestedScrollView); slots 0 to 2 have no id entry and are the root, the scroll container
        // and the empty-state frame, whose tags the constructor clears.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"galdenor_layout_empty_state"}, new int[]{3},
                new int[]{R.layout.galdenor_layout_empty_state});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.appBarLayout, 4);
        sViewIds.put(R.id.toolbar, 5);
        sViewIds.put(R.id.textViewToolbarTitle, 6);
        sViewIds.put(R.id.llContent, 7);
        sViewIds.put(R.id.clAccountVoucherHeader, 8);
        sViewIds.put(R.id.tvAccountVoucherHeaderTitle, 9);
        sViewIds.put(R.id.tvAccountVoucherHeaderSubtitle, 10);
        sViewIds.put(R.id.rvAccountVouchersList, 11);
        sViewIds.put(R.id.clAccountUsedVoucher, 12);
        sViewIds.put(R.id.ivAccountUsedVoucherImage, 13);
        sViewIds.put(R.id.tvAccountUsedVoucherTitle, 14);
        sViewIds.put(R.id.tvAccountUsedVoucherSubtitle, 15);
        sViewIds.put(R.id.ivAccountUsedVoucherArrowNext, 16);
    }

    public AccountVouchersBinding3(View view) {
        this(view, ViewDataBinding.p(view, 17, sIncludes, sViewIds));
    }

    private AccountVouchersBinding3(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[12], (LottieEmptyStateBinding) bindings[3], (NestedScrollView) bindings[1], (RecyclerView) bindings[11], (Toolbar) bindings[5]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[12];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[8];
        LottieEmptyStateBinding emptyStateBinding = (LottieEmptyStateBinding) bindings[3];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[16];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[13];
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[11];
        KeysTextView keysTextView = (KeysTextView) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[5];
        KeysTextView keysTextView2 = (KeysTextView) bindings[15];
        KeysTextView keysTextView3 = (KeysTextView) bindings[14];
        KeysTextView keysTextView4 = (KeysTextView) bindings[10];
        KeysTextView keysTextView5 = (KeysTextView) bindings[9];
        ViewDataBinding includedBinding = this.headerLayout;
        if (includedBinding != null) {
            includedBinding.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[2];
        this.vEmptyState = frameLayout;
        frameLayout.setTag(null);
        this.scrollContainer.setTag(null);
        v(view);
        // n() sets bit 8, which lies inside both masks that f() tests, so the first pass applies
        // the animation, the strings and the voucher empty state.
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        LiveData activeVouchers;
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // pass runs sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VoucherViewModel voucherViewModel = this.viewModel;
        // Mask 14 is bits 2, 4 and 8: a LiveData update, a new view model or a full rebind. For
        // example, w() alone leaves the flags at 4; 14 & 4 is nonzero so the LiveData is re-read,
        // while 8 & 4 is zero so the empty-state content is skipped.
        if ((14 & dirtyFlags) != 0) {
            if (voucherViewModel != null) {
                activeVouchers = voucherViewModel.activeVouchers;
            } else {
                activeVouchers = null;
            }
            // Local field id 1 here is the same id that q() turns into bit 2.
            x(1, activeVouchers);
            if (activeVouchers != null) {
                ResourceWrapper wrapper = (ResourceWrapper) activeVouchers.getValue();
            }
        } else {
            activeVouchers = null;
        }
        // Bit 8 comes only from n(), so the animation file and the two string resources are
        // applied once per full rebind, not on every data change.
        if ((dirtyFlags & 8) != 0) {
            this.headerLayout.setAnimationFile("anim_empty_state_vouchers.json");
            b2_2.o(d, R.string.galdenor_account_vouchers_empty_state_message, this.headerLayout);
            b2_2.t(d, R.string.galdenor_account_vouchers_active_empty_state_title, this.headerLayout);
        }
        if ((14 & dirtyFlags) != 0) {
            // A missing view model reaches the adapter as a null LiveData.
            BindingAdapters.bindEmptyState(this.vEmptyState, activeVouchers);
        }
        this.headerLayout.i();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerLayout.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.headerLayout.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData liveData = (LiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            LottieEmptyStateBinding emptyStateBinding = (LottieEmptyStateBinding) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        }
        return true;
    }

    @Override
    public final void u(LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.headerLayout.u(lifecycleOwner);
    }

    @Override
    public final boolean w(int variableId, Object obj) {
        this.viewModel = (VoucherViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        c(18);
        s();
        return true;
    }
}
