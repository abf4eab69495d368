/*
 * Binding for a layout whose only mapped view is a notification banner widget. Its dirty-flag
 * cycle is empty: n() sets one bit, l() reports it, and f() clears it without writing to any view.
 * It accepts every variable id and ignores every field change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.notificationbanner.NotificationBannerWidgetLayout;
import com.upromania.galdenor.R;

public final class NotificationBannerBinding extends NotificationBannerBindingBase {

  /**
   * Maps the banner widget's resource id to binding index 1.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notificationBannerWidget, 1);
  }

  public NotificationBannerBinding(DataBindingComponent bindingComponent, View root, NotificationBannerWidgetLayout notificationBannerWidget) {
    super(bindingComponent, root, notificationBannerWidget);
  }

  @Override
  public final boolean w(int variableId, Object variable) {
    switch(variableId) {
      default:
        return true;
    }
  }

  @Override
  public final void n() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    s();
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
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
