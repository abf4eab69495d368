/*
 * Binds an account vouchers screen to a VoucherViewModel, with an included empty-state header
 * whose binding is refreshed, checked and given the lifecycle owner alongside this one. Pending
 * work is kept as dirty bits. w sets 0x4 for a new view model. q sets 0x1 or 0x2 when the header
 * or the activeVouchers LiveData reports field 0. n replaces the flags with 0x8. f reads and
 * clears the bits under the lock and runs only the blocks whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.voucher.VoucherViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

import app.adapters.BindingAdapters;

public final class AccountVouchersBinding extends SettingsBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 4 to 7 of the views array; the private constructor casts slot 5 to
   * Toolbar and slot 7 to RecyclerView, so ids and indices here must stay matched with those
   * casts.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slot count 8 is also passed below. Slot 3 pairs with the galdenor_layout_empty_state
    // layout.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    final int[] iArray = new int[] { 3 };
    final int[] iIds = new int[] { R.layout.galdenor_layout_empty_state };
    // The include is registered under index 1, the same slot the private constructor casts to
    // NestedScrollView.
    sIncludes.E(1, new String[] {"galdenor_layout_empty_state"}, iArray, iIds);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.textViewToolbarTitle, 6);
    sViewsWithIds.put(R.id.rvAccountVouchersList, 7);
  }

  /**
   * Taken from slot 2; f passes it to bindResourceState whenever the view model or its
   * activeVouchers value changes.
   */
  public final FrameLayout container;

  /**
   * Bits: 0x1 header changed, 0x2 activeVouchers value changed, 0x4 view model replaced, 0x8
   * static header content; the initial -1 is overwritten by n in the constructor.
   */
  public long mDirtyFlags = -1L;

  public AccountVouchersBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.p(root, 8, sIncludes, sViewsWithIds));
  }

  // The layout's views are resolved once and shared with the superclass constructor.
  private AccountVouchersBinding(View root, Object[] bindings) {
    // The casts fix the slot layout: 3 is the included header, 1 the scroll view, 7 the list and 5
    // the toolbar; a mismatched slot throws ClassCastException during construction.
    super(null, root, (LottieEmptyStateBinding) bindings[3], (NestedScrollView) bindings[1], (RecyclerView) bindings[7], (Toolbar) bindings[5]);
    if (this.header != null) {
      this.header.i = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.container = (FrameLayout) bindings[2];
    this.container.setTag(null);
    this.scrollView.setTag(null);
    // n comes last so the flags are reset to 0x8 only after every view field is assigned; f reads
    // that value on its first pass.
    v(root);
    n();
  }

  @Override
  public final void f() {
    // Copying and clearing the flags in one synchronized block keeps any bit set while f runs for
    // the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData voucherViewModelActiveVouchers = null;
    VoucherViewModel voucherViewModel = viewModel;

    // 0xe covers 0x2, 0x4 and 0x8, so a header change alone (0x1) skips this block; after w only,
    // 0x4 & 0xe = 0x4 and the LiveData is re-read from the current view model.
    if ((dirtyFlags & 0xeL) != 0) {
        if (voucherViewModel != null) {
          voucherViewModelActiveVouchers = voucherViewModel.activeVouchers;
        }
        // Local field id 1 is the id q routes to onChangeViewModelActiveVouchers; x is called even
        // when the LiveData is null.
        x(1, voucherViewModelActiveVouchers);

        if (voucherViewModelActiveVouchers != null) {
          ResourceWrapper voucherViewModelActiveVouchersGetData = (ResourceWrapper) voucherViewModelActiveVouchers.getValue();
        }
    }

    // Only bit 0x8, set by n, reaches here, so the animation and empty-state texts are applied on
    // the first pass and after each n, not on data changes.
    if ((dirtyFlags & 0x8L) != 0) {
        this.header.setAnimationFile("anim_empty_state_vouchers.json");
        com.google.android.gms.internal.measurement.b2_2.o(d, R.string.galdenor_account_vouchers_empty_state_message, this.header);
        com.google.android.gms.internal.measurement.b2_2.t(d, R.string.galdenor_account_vouchers_used_empty_state_title, this.header);
    }

    if ((dirtyFlags & 0xeL) != 0) {
      BindingAdapters.bindResourceState(this.container, voucherViewModelActiveVouchers);
    }
    this.header.i();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.l()) {
      return true;
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    header.n();
    s();
  }

  @Override
  public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.u(lifecycleOwner);
    header.u(lifecycleOwner);
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Local id 0 is the header, 1 the activeVouchers LiveData; only fieldId 0 sets a bit and
    // returns true, any other case returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((EmptyStateBinding) object, fieldId);
      case 1 :
        return onChangeViewModelActiveVouchers((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(EmptyStateBinding Header, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelActiveVouchers(androidx.lifecycle.LiveData ViewModelActiveVouchers, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean w(int variableId, Object variable)  {
    // variableId is not checked, so the variable must be a VoucherViewModel or null, or the cast
    // throws ClassCastException.
    this.viewModel = (VoucherViewModel) variable;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    c(18);
    s();
    return true;
  }
}
