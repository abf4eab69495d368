/*
 * Binds a NavigationItemWrapper into an image strip. setStyle stores the wrapper and sets bit 0x1,
 * and n() resets the mask to 0x4. f() takes and clears the mask under the lock, and when bit 0x1
 * or 0x4 is set it loads imageFive from the wrapper's resolveTitle() result and sets textView from
 * its resolveScreenName() result.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import app.valnemex.NavigationItemWrapper;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class PririnoCategoryStampsBinding extends ImageStripBinding {

  /**
   * Maps the four stamp image ids to indices 3 through 6.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPririnoCategoryStamp1, 3);
    sViewsWithIds.put(R.id.ivPririnoCategoryStamp2, 4);
    sViewsWithIds.put(R.id.ivPririnoCategoryStamp3, 5);
    sViewsWithIds.put(R.id.ivPririnoCategoryStamp4, 6);
  }

  public long mDirtyFlags;

  public PririnoCategoryStampsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView bottomLeft,
      AppCompatImageView imageFour, AppCompatImageView imageFive, KeysTextView textView) {
    super(bindingComponent, root, imageOne, imageTwo, bottomLeft, imageFour, imageFive, textView);
  }

  @Override
  public void f() {
    // Reading and zeroing together under the lock keeps a concurrent setStyle from being dropped,
    // because its 0x1 bit lands in the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    NavigationItemWrapper style = this.mStyle;
    java.lang.String styleScreenName = null;
    java.lang.String style2IconUrl = null;

    if ((dirtyFlags & 0x5L) != 0) {

        // A null style leaves both strings null, and null is then passed to setImageUrl and to
        // setText.
        if (style != null) {
          // read style.screenName
          styleScreenName = style.resolveScreenName();
          // image url
          style2IconUrl = style.resolveTitle();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Only imageFive (the icon: the mapper passes it after the four stamps) and textView are written in this pass, and the other four images are not
      // touched here. imageFive gets whatever resolveTitle() returned.
      BindingAdapters.setImageUrl(this.imageFive, style2IconUrl);
      TextBindingAdapter.setText(this.textView, styleScreenName);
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
        // This assigns rather than ORs, so a pending 0x1 is replaced, but 0x4 is inside the 0x5
        // mask, so the next f() still rewrites both views (0x4 & 0x5 = 0x4).
        mDirtyFlags = 0x4L;
    }
    s();
  }
  @Override
  public boolean w(int localFieldId, @Nullable Object variable) {
    return false;
  }
  @Override
  public void setStyle(@Nullable NavigationItemWrapper Style) {
    this.mStyle = Style;
    synchronized(this) {
        // Bit 0x2 is never set in this class, so the 0x5 mask in f() tests exactly the two bits
        // that setStyle and n() can set.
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
