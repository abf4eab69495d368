/*
 * Binds a cashback row whose icon and four text views are handed to ImageFourTextBinding, but it
 * sets no view values itself. f() only clears the dirty mask and n() sets it to 0x2, so l() is
 * true only between an n() call and the next f().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class CashbackItemBinding extends ImageFourTextBinding {

  /**
   * Maps eight ids, two of them barriers, to the indices 1 through 8.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvCashbackAmount, 1);
    sViewsWithIds.put(R.id.ivCashbackAmount, 2);
    sViewsWithIds.put(R.id.tvCashbackAmount, 3);
    sViewsWithIds.put(R.id.tvCashbackPartnerName, 4);
    sViewsWithIds.put(R.id.barrierEndAmountPartner, 5);
    sViewsWithIds.put(R.id.barrierStartDateStatus, 6);
    sViewsWithIds.put(R.id.tvCashbackDate, 7);
    sViewsWithIds.put(R.id.tvCashbackStatus, 8);
  }

  /**
   * In this class only n() writes a non-zero value, always 0x2, and f() resets the field to 0.
   */
  public long mDirtyFlags;

  public CashbackItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      AppCompatImageView icon, KeysTextView textFirst, KeysTextView textSecond,
      KeysTextView textThird, KeysTextView textFourth) {
    super(bindingComponent, root, icon, textFirst, textSecond, textThird, textFourth);
  }

  @Override
  public void f() {
    // Clearing is the whole pass, because no text or image is written from a model.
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
        // This differs from the 0x1 used by AdSliderWidgetBinding, but f() ignores which bits are
        // set, so any non-zero value only makes l() return true until the next f().
        mDirtyFlags = 0x2L;
    }
    s();
  }
  @Override
  public boolean w(int localFieldId, @Nullable Object variable) {
    // Returns false for every field id and value.
    return false;
  }

  @Override
  public boolean q(int id, int fieldId, Object component) {
    return false;
  }
}
