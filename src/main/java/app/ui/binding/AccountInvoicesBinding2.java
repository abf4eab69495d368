/*
 * Binds the account invoices list screen. The constructor casts an eight-slot view array, takes
 * one embedded empty-state binding and asks for a full rebind. Setting a PaymentViewModel through
 * w(), or a change reported for its state LiveData through q(), sets bits in mDirtyFlags. The next
 * f() pass takes and clears those bits, re-reads viewModel.state and passes it to
 * BindingAdapters.bindResourceState for the content frame. The empty-state animation and string
 * ids go into includedHeader only on a full-rebind pass, and lifecycle owners and pending-change
 * checks are forwarded to that embedded binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.account.invoices.PaymentViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class AccountInvoicesBinding2 extends ListScreenBinding {

  /**
   * Slot 1, the scroll container, hosts the galdenor_layout_empty_state include, whose binding
   * lands in slot 3 of the eight-entry array that the private constructor casts from.
   */
  public static final IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 4 to 7. Slots 0 to 3 hold the root ConstraintLayout, the scroll
   * container, the content frame and the include, matching the casts below.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(1,
        new String[] {"galdenor_layout_empty_state"},
        new int[] {3},
        new int[] {R.layout.galdenor_layout_empty_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.textViewToolbarTitle, 6);
    sViewsWithIds.put(R.id.rvAccountInvoices, 7);
  }
  public final FrameLayout contentFrame;
  /**
   * Starts with every bit set, but the constructor's final n() call overwrites it with 0x8, so the
   * first f() pass sees only a full rebind.
   */
  public long mDirtyFlags = -1L;

  public AccountInvoicesBinding2(View root) {
    this(root, androidx.databinding.ViewDataBinding.p(root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Slot indices here must agree with sIncludes and sViewsWithIds. A layout whose view at one of
   * these slots has another type fails with ClassCastException at the cast.
   */
  private AccountInvoicesBinding2(View root, Object[] bindings) {
    super(null, root
      , (LottieEmptyStateBinding) bindings[3]
      , (NestedScrollView) bindings[1]
      , (RecyclerView) bindings[7]
      , (Toolbar) bindings[5]
      );
    AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
    KeysTextView toolbarTitle = (KeysTextView) bindings[6];
    androidx.databinding.ViewDataBinding includedBinding = includedHeader;
    if (includedBinding != null) {
      includedBinding.i = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.contentFrame = (FrameLayout) bindings[2];
    this.contentFrame.setTag(null);
    this.scrollContainer.setTag(null);
    v(root);
    // Runs last, so the full-rebind bit is set only after every field above is in place.
    n();
  }

  @Override
  public final void f() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are taken and cleared under the lock. A change that arrives during the pass sets a
      // fresh bit and is handled on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PaymentViewModel viewModel = this.viewModel;
    // 0xe covers bits 1 to 3: a state change, a new view model or a full rebind. After w() the
    // flags are 0x4: 0xe & 0x4 = 0x4, so the state is re-read, while 0x8 & 0x4 = 0, so the
    // empty-state strings are left alone. A change reported only for the empty-state layout (0x1)
    // triggers neither branch.
    long stateDirty = 0xeL & dirtyFlags;
    androidx.lifecycle.MutableLiveData viewModelState = null;

    if (stateDirty != 0L) {
            if (viewModel != null) {
              // read viewModel.state
              viewModelState = viewModel.state;
            }
        // Runs even when the view model is null, passing null under local field id 1, the same id
        // q() routes to onChangeViewModelState.
        x(1, viewModelState);

        if (viewModelState != null) {
          // read viewModel.state.value
          ResourceWrapper viewModelStateValue = (ResourceWrapper) viewModelState.getValue();
        }
    }
    if ((dirtyFlags & 0x8L) != 0L) {
        includedHeader.setAnimationFile("anim_empty_state_vouchers.json");
        com.google.android.gms.internal.measurement.b2_2.o(d, R.string.galdenor_account_invoices_empty_state_message, includedHeader);
        com.google.android.gms.internal.measurement.b2_2.t(d, R.string.galdenor_account_invoices_empty_state_title, includedHeader);
    }
    if (stateDirty != 0L) {
        BindingAdapters.bindResourceState(this.contentFrame, viewModelState);
    }
    // Called on every pass, whatever flags were set.
    includedHeader.i();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      // Own pending bits are checked under the lock first; the embedded binding's l() is asked
      // outside it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedHeader.l()) {
        return true;
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      // Assigns rather than ORs, so bits pending from w() or q() are replaced. f() still re-reads
      // the state, because 0xe includes 0x8.
      mDirtyFlags = 0x8L;
    }
    includedHeader.n();
    s();
  }

  @Override
  public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.u(lifecycleOwner);
    includedHeader.u(lifecycleOwner);
  }

  @Override
  public final boolean w(int variableId, Object variable) {
    // variableId is not checked. Any other type throws ClassCastException at this cast, and null
    // clears the view model, so f() passes a null state on.
    viewModel = (PaymentViewModel) variable;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    c(18);
    s();
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // localFieldId 0 is the empty-state binding and 1 is the state LiveData; any other id reports
    // no change.
    switch (localFieldId) {
        case 0 :
            return onChangeEmptyStateLayout((LottieEmptyStateBinding) object, fieldId);
        case 1 :
            return onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);

        default:
            return false;
    }
  }
  private boolean onChangeEmptyStateLayout(LottieEmptyStateBinding EmptyStateLayout, int fieldId) {
    // Only fieldId 0 sets bit 0 and reports a change; other field ids return false and leave the
    // flags untouched.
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
  private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData ViewModelState, int fieldId) {
    // Same rule, setting bit 1 (0x2), which falls inside the 0xe mask in f().
    switch (fieldId) {
        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }

    }
    return false;
  }
}
// flag mapping
//    bit 0 = emptyStateLayout
//    bit 1 = viewModel.state
//    bit 2 = viewModel
//    bit 3 = full rebind
