/*
 * Binds a video screen with a ratio container, an info banner and sound and close controls, all
 * found by id. With no variables or observed fields, it only tracks whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

public final class VideoRatioBinding extends GaldeNorBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Maps the six view ids to slots 1 to 6.
    sViewsWithIds.put(R.id.clRatioContainer, 1);
    sViewsWithIds.put(R.id.infoBannerWidget, 2);
    sViewsWithIds.put(R.id.cvToggleSound, 3);
    sViewsWithIds.put(R.id.btnToggleSound, 4);
    sViewsWithIds.put(R.id.cvClose, 5);
    sViewsWithIds.put(R.id.btnClose, 6);
  }

  public VideoRatioBinding(int localFieldCount, View root, Object bindingComponent) {
    // Forwards its arguments unchanged to GaldeNorBaseBinding.
    super(localFieldCount, root, bindingComponent);
  }

  @Override
  public final void f() {
    synchronized(this) {
      // Nothing is bound, so a pass only clears the flags.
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
      // The single bit 0x1 marks a pending pass.
      mDirtyFlags = 0x1L;
    }
    s();
  }

  @Override
  public final boolean w(int variableId, Object variable) {
    // Any variable is accepted and ignored.
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

}
