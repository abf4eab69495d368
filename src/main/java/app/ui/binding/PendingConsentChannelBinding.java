/*
 * Binds a consent channel row whose switch and title text go to the parent; the icon id is listed
 * in the table but not passed in. With no variables or observed data, the binding's state is a
 * single dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class PendingConsentChannelBinding extends SwitchRowBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivPendingConsentChannelIcon, 1);
    sViewsWithIds.put(R.id.tvPendingConsentChannelTitle, 2);
    sViewsWithIds.put(R.id.swPendingConsentChannel, 3);
  }

  /**
   * Stays zero until invalidateAll runs, since the constructor does not call it;
   * hasPendingBindings reads it under the same lock.
   */
  public long mDirtyFlags;
  public PendingConsentChannelBinding(DataBindingComponent bindingComponent,
      View root, SwitchCompat swPendingConsentChannel,
      KeysTextView tvPendingConsentChannelTitle) {
    super(bindingComponent, root, swPendingConsentChannel, tvPendingConsentChannelTitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id without storing the value.
      return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
