/*
 * Binds a category-stamp item whose icon and label are filled with fixed null values rather than
 * from data. There are no variables or observed fields, so w() and q() return false. n() sets 0x2,
 * and any f() pass that finds 0x1 or 0x2 pending passes null to BindingAdapters.setImages for icon
 * and to TextBindingAdapter.setText for labelText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.adapters.BindingAdapters;
import app.util6.TextBindingAdapter;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class PririnoCategoryStampsBinding2 extends IconTextBinding {
  @Nullable
  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    VIEWS_BY_ID.put(R.id.ivPririnoCategoryStamp1, 3);
    VIEWS_BY_ID.put(R.id.ivPririnoCategoryStamp2, 4);
    VIEWS_BY_ID.put(R.id.ivPririnoCategoryStamp3, 5);
    VIEWS_BY_ID.put(R.id.ivPririnoCategoryStamp4, 6);
  }

  /**
   * Zero after construction, since the constructor does not call n(); l() stays false until n()
   * runs.
   */
  public long dirtyFlags;

  public PririnoCategoryStampsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, AppCompatImageView imageStamp3, KeysTextView labelText) {
    super(bindingComponent, root, imageStamp3, labelText);
  }

  @Override
  public final void n() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    s();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean w(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Flags are copied and cleared under one lock before any view is touched.
   */
  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.setImages(this.icon, null);
      TextBindingAdapter.setText(this.labelText, null);
    }
  }
}
