/*
 * Binds a layout made of a LinearLayout container and a RoundedView without writing any view
 * values. f() only clears the dirty mask, n() sets it to 0x1, and l() reports whether it is
 * non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.ui.views.RoundedView;
import com.upromania.galdenor.R;

public final class BadgesContainerBinding extends RoundedLinearBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the ll_badges_container id to index 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_badges_container, 1);
  }

  public long mDirtyFlags;

  public BadgesContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      LinearLayout container, RoundedView roundedView) {
    super(bindingComponent, root, container, roundedView);
  }

  @Override
  public void f() {
    // Clearing under the lock is the whole update pass, because nothing is read from a model or
    // written to a view.
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
  @Override
  public boolean l() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void n() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    s();
  }
  @Override
  public boolean w(int localFieldId, @Nullable Object variable) {
    // Returns true for any field id and value without reading either one.
    return true;
  }

  @Override
  public boolean q(int id, int fieldId, Object component) {
    return false;
  }
}
