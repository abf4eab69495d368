/*
 * Binds a layout holding a single progress indicator. It has no variables or observed fields, so a
 * pass only clears pending flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.upromania.galdenor.R;

public final class ProgressOnlyBinding extends ProgressIndicatorBinding {

  /**
   * Maps the progress view id to slot 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.progress, 1);
  }

  public ProgressOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      LinearProgressIndicator progress) {
    super(bindingComponent, root, progress);
  }

  @Override
  public final void f() {
    synchronized(this) {
      // Nothing is bound; clearing the flags makes l() report false until n() runs again.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      // The single bit 0x1 marks a pending pass after a full rebind request.
      mDirtyFlags = 0x1L;
    }
    s();
  }

  @Override
  public final boolean w(int variableId, Object variable) {
    // Ignores the id and value and reports success for any variable.
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // There are no observed fields, so every change report returns false.
    switch (localFieldId) {
        default:
            return false;
    }
  }

}
