/*
 * Binds an info row whose title text goes to the parent. It holds no variables, so its only state
 * is a dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class InfoRowBinding2 extends TextRowBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivInfo, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

  /**
   * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings returns
   * false until invalidateAll runs.
   */
  public long mDirtyFlags;
  public InfoRowBinding2(DataBindingComponent bindingComponent, View root,
      KeysTextView tvTitle) {
    super(bindingComponent, root, tvTitle);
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
      // Returns true for any id and keeps nothing.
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
