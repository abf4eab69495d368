/*
 * Shows the title of a GaldeNorAccountNotificationsSettings view model in emptyText.
 * setViewModel() stores the view model and sets bit 0x1, n() sets 0x2, and f() rebinds when either
 * bit is set (mask 0x3); w() and q() accept nothing and return false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners3.GaldeNorAccountNotificationsSettings;
import app.util6.TextBindingAdapter;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class NotificationChannelsBinding extends RecyclerBinding {
  @Nullable
  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    VIEWS_BY_ID.put(R.id.rvNotificationChannels, 2);
  }

  /**
   * Zero until n() or setViewModel() runs; the constructor calls neither, so l() is false at
   * first.
   */
  public long dirtyFlags;

  public NotificationChannelsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      RecyclerView recyclerList, KeysTextView emptyText) {
    super(bindingComponent, root, recyclerList, emptyText);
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

  /**
   * Stores the value without a null check; a null view model is permitted and later shows null
   * text.
   */
  @Override
  public final void setViewModel(@Nullable GaldeNorAccountNotificationsSettings ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // notify observers of the changed view model property
    c(9);
    s();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Example: after n() the flags are 0x2, and 0x2 & 0x3 is nonzero, so getTitle() is read when a
   * view model is set, and its result (or null without one) is passed to setText.
   */
  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    GaldeNorAccountNotificationsSettings viewModel = this.viewModel;
    java.lang.String viewModelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      TextBindingAdapter.setText(this.emptyText, viewModelTitle);
    }
  }
}
