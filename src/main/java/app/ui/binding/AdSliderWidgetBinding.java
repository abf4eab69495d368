/*
 * Binds a layout holding one AdCustomSliderWidgetLayout without writing any view values. f() only
 * clears the dirty mask, n() sets it to 0x1, and l() reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.AdCustomSliderWidgetLayout;
import com.upromania.galdenor.R;

public final class AdSliderWidgetBinding extends AdCustomSliderBinding {

  /**
   * Maps the adSliderWidget id to index 1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adSliderWidget, 1);
  }

  public long mDirtyFlags;

  public AdSliderWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      AdCustomSliderWidgetLayout adCustomSliderWidgetLayout) {
    super(bindingComponent, root, adCustomSliderWidgetLayout);
  }

  @Override
  public void f() {
    // No view is updated, so clearing the mask under the lock is the whole pass; after it, l()
    // returns false until n() runs again.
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
    // Returns true for every field id and value, unlike AccountDestineInsuranceBinding, which
    // returns false.
    return true;
  }

  @Override
  public boolean q(int id, int fieldId, Object component) {
    return false;
  }
}
