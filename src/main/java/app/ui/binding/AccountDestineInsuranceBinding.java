/*
 * Binds an InsuranceListItem's title into textFirst through a dirty-flag bitmask. setModel stores
 * the model and sets bit 0x1, and n() resets the mask to 0x2. f() takes and clears the mask under
 * the object lock, then writes the title only when bit 0x1 or 0x2 is set. l() reports whether any
 * bit is still pending, so a caller can tell whether f() has work left.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.cashback.InsuranceListItem;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class AccountDestineInsuranceBinding extends TextPairBinding2 {

  /**
   * Maps four view resource ids to the consecutive indices 2 through 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvAccountDestineInsuranceImage, 2);
    sViewsWithIds.put(R.id.ivAccountDestineInsuranceImage, 3);
    sViewsWithIds.put(R.id.tvAccountDestineInsuranceUrlDetails, 4);
    sViewsWithIds.put(R.id.tvAccountDestineInsuranceStartDate, 5);
  }

  /**
   * Bit 0x1 is set by setModel and bit 0x2 by n(); f() treats either bit as a reason to rewrite
   * the title.
   */
  public long mDirtyFlags;

  public AccountDestineInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      KeysTextView textFirst, KeysTextView textSecond) {
    super(bindingComponent, root, textFirst, textSecond);
  }

  @Override
  public void f() {
    // Copying and then zeroing inside one lock means a setModel call that lands after this block
    // sets its bit again for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    InsuranceListItem model = this.mModel;
    java.lang.String modelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model the title stays null, and null is what setText receives.
        if (model != null) {
          // read model.title
          modelTitle = model.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextBindingAdapter.setText(this.textFirst, modelTitle);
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
        // This assigns rather than ORs, so a pending 0x1 is replaced, but 0x2 lies inside the 0x3
        // mask, so the next f() still rewrites the title (0x2 & 0x3 = 0x2).
        mDirtyFlags = 0x2L;
    }
    s();
  }
  @Override
  public boolean w(int localFieldId, @Nullable Object variable) {
    return false;
  }
  @Override
  public void setModel(@Nullable InsuranceListItem Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    this.c(9);
    s();
  }

  @Override
  public boolean q(int id, int fieldId, Object component) {
    return false;
  }
}
