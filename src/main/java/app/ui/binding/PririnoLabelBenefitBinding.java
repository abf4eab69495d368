/*
 * Binds a WidgetSubItemListItemWrapper to an icon and a label. setItem stores the wrapper and sets
 * bit 0x1, and n() resets the mask to 0x4. f() takes and clears the mask, derives a title and an
 * image url with fallbacks, and writes them when bit 0x1 or 0x4 is set. Missing parts of a
 * non-null item become empty strings, while a null item leaves both values null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import app.home.widget.WidgetContentItem;
import app.home.widget.WidgetInfo;
import app.home.widget.WidgetLabel;
import app.home.widget.WidgetSubItemListItemWrapper;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class PririnoLabelBenefitBinding extends ImageTextBinding4 {

  /**
   * Maps five ids, the label frame and four stamp images, to indices 3 through 7.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flPririnoLabelBenefit, 3);
    sViewsWithIds.put(R.id.ivPririnoCategoryStamp1, 4);
    sViewsWithIds.put(R.id.ivPririnoCategoryStamp2, 5);
    sViewsWithIds.put(R.id.ivPririnoCategoryStamp3, 6);
    sViewsWithIds.put(R.id.ivPririnoCategoryStamp4, 7);
  }

  public long mDirtyFlags;

  public PririnoLabelBenefitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      AppCompatImageView icon, KeysTextView text) {
    super(bindingComponent, root, icon, text);
  }

  @Override
  public void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    WidgetSubItemListItemWrapper item = this.mItem;
    java.lang.String itemWidgetBannerInfoImageUrl = null;
    java.lang.String title = null;

    if ((dirtyFlags & 0x5L) != 0) {

        if (item != null) {
          // read item.widgetItem.title.text, empty when any part is missing
          WidgetContentItem itemWidgetItem = item.widgetItem;
          WidgetLabel itemWidgetItemTitle;
          // The assignment inside the condition stores getText() into title, so a non-null text is
          // kept. Only a null widgetItem, a null title object or a null text falls through to the
          // empty string.
          if (itemWidgetItem == null || (itemWidgetItemTitle = itemWidgetItem.getTitle()) == null
              || (title = itemWidgetItemTitle.getText()) == null) {
            title = "";
          }
          // read item.widgetBannerInfo.imageUrl, else the widget item's image url, else empty
          WidgetInfo itemWidgetBannerInfo = item.widgetBannerInfo;
          java.lang.String bannerImageUrl;
          // Example: banner info with url "a" gives "a"; null banner info and a widget item image
          // "b" gives "b"; if both are missing the result is "".
          if (itemWidgetBannerInfo != null && (bannerImageUrl = itemWidgetBannerInfo.getImageUrl()) != null) {
            itemWidgetBannerInfoImageUrl = bannerImageUrl;
          } else {
            WidgetContentItem fallbackWidgetItem = item.widgetItem;
            if (fallbackWidgetItem != null) {
              itemWidgetBannerInfoImageUrl = fallbackWidgetItem.getImage();
            }
            if (itemWidgetBannerInfoImageUrl == null) {
              itemWidgetBannerInfoImageUrl = "";
            }
          }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // When item is null both values are still null here, because the fallbacks above run only
      // inside the non-null branch.
      BindingAdapters.setImageUrl(this.iconView, itemWidgetBannerInfoImageUrl);
      TextBindingAdapter.setText(this.labelView, title);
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
        // Replaces any pending bit with 0x4; since 0x4 & 0x5 is non-zero, the next f() rewrites
        // both views.
        mDirtyFlags = 0x4L;
    }
    s();
  }
  @Override
  public boolean w(int localFieldId, @Nullable Object variable) {
    return false;
  }
  @Override
  public void setItem(@Nullable WidgetSubItemListItemWrapper Item) {
    this.mItem = Item;
    synchronized(this) {
        // The OR keeps an earlier 0x4 from n() in place until f() clears the mask.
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
