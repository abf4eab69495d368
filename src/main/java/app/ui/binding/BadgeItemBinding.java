/*
 * Supplies the ImageTextBinding2 bookkeeping for a badge item whose views are passed in
 * ready-made, with no variables or observed fields: w() and q() return false for any input, and
 * f() only clears dirtyFlags without touching a view. dirtyFlags starts at 0, since the
 * constructor does not call n(), so l() reports false until n() sets 0x4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class BadgeItemBinding extends ImageTextBinding2 {
  @Nullable
  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    VIEWS_BY_ID.put(R.id.iv_image, 1);
    VIEWS_BY_ID.put(R.id.tv_badge_label, 2);
    VIEWS_BY_ID.put(R.id.tv_title, 3);
    VIEWS_BY_ID.put(R.id.tv_subtitle, 4);
  }

  public long dirtyFlags;

  public BadgeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      AppCompatImageView imageViewImage, KeysTextView tvBadgeLabel, KeysTextView tvTitle,
      KeysTextView tvSubtitle) {
    super(bindingComponent, root, imageViewImage, tvBadgeLabel, tvTitle, tvSubtitle);
  }

  @Override
  public final void n() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
   * Takes the lock so the reset cannot interleave with n() writing the flag.
   */
  @Override
  public final void f() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
