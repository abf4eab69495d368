/*
 * Binds a vouchers screen over SettingsBinding. A frame layout follows the activeVouchers LiveData
 * of a VoucherViewModel, and an included empty-state binding kept in header gets an animation and
 * strings. Bits are 0x1 header change, 0x2 activeVouchers change, 0x4 new view model and 0x8 from
 * n(). f() rebinds the frame for 0x2, 0x4 or 0x8 and sets up the header only for 0x8. l(), n() and
 * u() also forward to header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.voucher.VoucherViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

public final class VouchersBinding extends SettingsBinding  {


    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout frameLayout;

    /**
     * Starts at -1; the constructor's n() replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public VouchersBinding(@Nullable final View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 7, sIncludes, sViewsWithIds));
    }

    // The view bindings are mapped once and then shared by the super call and the body.
    private VouchersBinding(final View root, final Object[] bindings) {
        // Slot 2 is the include placed by sIncludes and becomes header; per sViewsWithIds, slot 6
        // is the voucher list and slot 4 the toolbar.
        super(null, root
                , (LottieEmptyStateBinding) bindings[2], null, (RecyclerView) bindings[6], (Toolbar) bindings[4]
                );
        if (this.header != null) {
            this.header.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        v(root);
        n();
    }

    static {
        sIncludes = new IncludedLayouts(7);
        // The include declared on index 0 places galdenor_layout_empty_state at index 2.
        sIncludes.setIncludes(0, new String[] {"galdenor_layout_empty_state"}, new int[] {2}, new int[] {R.layout.galdenor_layout_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 5);
        sViewsWithIds.put(R.id.rvAccountVouchersList, 6);
    }

    @Override
    public void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoucherViewModel viewModel = this.viewModel;
        ResourceWrapper viewModelActiveVouchersStateGet = null;
        androidx.lifecycle.LiveData viewModelActiveVouchers = null;

        // Mask 0xe is 0x2|0x4|0x8, so a header change alone (0x1) neither re-reads activeVouchers
        // nor rebinds the frame.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelActiveVouchers = viewModel.activeVouchers;
                }
            // Local field 1 matches case 1 in q(), which routes that LiveData's changes to
            // onChangeViewModelActiveVouchers.
            x(1, viewModelActiveVouchers);

            if (viewModelActiveVouchers != null) {
                viewModelActiveVouchersStateGet = (ResourceWrapper) viewModelActiveVouchers.getValue();
            }
        }
        // Only the n() bit reaches this, so the header's animation file and the two empty-state
        // string resources, handed with header to two helper calls, are applied on a full
        // invalidation and not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.header.setAnimationFile("anim_empty_state_vouchers.json");
            com.google.android.gms.internal.measurement.b2_2.o(d, R.string.galdenor_account_vouchers_empty_state_message, this.header);
            com.google.android.gms.internal.measurement.b2_2.t(d, R.string.galdenor_account_vouchers_used_empty_state_title, this.header);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindResourceState(this.frameLayout, viewModelActiveVouchers);
        }
        this.header.i();
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.l()) {
            return true;
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        header.n();
        s();
    }

    @Override
    public boolean q(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
        // Local field 0 is the header include and field 1 the activeVouchers LiveData; any other
        // id returns false.
        case 1 :
            return onChangeViewModelActiveVouchers((androidx.lifecycle.LiveData) object, fieldId);
        case 0 :
            return onChangeHeader((LottieEmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LottieEmptyStateBinding Header, int fieldId) {
        // Only field id 0 counts as a change; other ids leave the bits untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveVouchers(androidx.lifecycle.LiveData ViewModelActiveVouchers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        header.u(lifecycleOwner);
    }

    @Override
    public boolean w(final int variableId, @Nullable final Object variable)  {
        // variableId is ignored, so every variable is cast to VoucherViewModel; a non-null value
        // of another type throws ClassCastException.
        this.viewModel = (VoucherViewModel) variable;
        synchronized(this) {
            // OR keeps pending bits, and 0x4 is inside the 0xe mask, so the next f() re-reads
            // activeVouchers from the new model and rebinds the frame.
            dirtyFlags |= 0x4L;
        }
        c(18);
        s();
        return true;
    }
}
