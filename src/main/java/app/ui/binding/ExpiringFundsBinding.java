/*
 * Binds the expiring funds layout and fills its one included empty state binding with a fixed
 * animation file and two string resources. Two dirty bits are used: invalidateAll sets 0x2, which
 * gates the empty state setup, and a change report from the included binding sets 0x1 through q.
 * executeBindings takes and clears the flags under the lock, then always lets the included binding
 * run its own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the
 * included binding as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;

public final class ExpiringFundsBinding extends ButtonListBinding {
  /**
   * Seven slots, 0 to 6: the call below uses 0 and 1, and sViewsWithIds uses 2 to 6.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes.E(
          0,
          new String[]{"galdenor_layout_empty_state"},
          new int[]{1},
          new int[]{R.layout.galdenor_layout_empty_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAccountExpiringFundsTitle, 2);
    sViewsWithIds.put(R.id.rvAccountExpiringFunds, 3);
    sViewsWithIds.put(R.id.btnAccountExpiringFundsClose, 4);
    sViewsWithIds.put(R.id.cvClose, 5);
    sViewsWithIds.put(R.id.btnClose, 6);
  }

  /**
   * Defaults to 0, and the constructor never calls invalidateAll. Nothing is pending until
   * invalidateAll runs or the included binding reports a change.
   */
  public long mDirtyFlags;

  public ExpiringFundsBinding(DataBindingComponent bindingComponent, View root,
      KeysButton btnAccountExpiringFundsClose,
      ThrottleImageButton btnClose, LottieEmptyStateBinding itemBinding,
      RecyclerView rvAccountExpiringFunds) {
    super(bindingComponent, root, btnAccountExpiringFundsClose, btnClose, itemBinding, rvAccountExpiringFunds);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a bit set during a pass survives for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String emptyStateMessageAnimation = "anim_empty_state_generic.json";
    int emptyStateMessageId = R.string.galdenor_financials_section_payments_account_expiring_funds_empty_state_message;
    int emptyStateTitleId = R.string.galdenor_financials_section_payments_account_expiring_funds_empty_state_title;
    // The empty state content is static, so it is only bound on a full invalidation
    if ((dirtyFlags & 0x2L) != 0) {
      this.itemBinding.setAnimationFile(emptyStateMessageAnimation);
      b2_2.o(d, emptyStateMessageId, this.itemBinding);
      b2_2.t(d, emptyStateTitleId, this.itemBinding);
    }
    // Runs on every pass, even when only bit 0x1 was set and the block above was skipped.
    this.itemBinding.executePendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    itemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding counts as pending while the included binding has work, even when its own flags
    // are 0.
    if (itemBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemBinding((LottieEmptyStateBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemBinding(LottieEmptyStateBinding ItemBinding, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true. Any other id returns false and changes
    // nothing.
    if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemBinding.setLifecycleOwner(lifecycleOwner);
  }
}
