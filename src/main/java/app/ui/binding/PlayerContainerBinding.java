/*
 * Binds a player container layout, handing the media player view, the wrapper frame and a second
 * frame to the parent. It has no variables; its dirty flag only tracks whether invalidateAll asked
 * for a pass, which executeBindings then clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import com.upromania.galdenor.R;

public final class PlayerContainerBinding extends PlayerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.youtubeContainer, 1);
    sViewsWithIds.put(R.id.exoView, 2);
  }

  /**
   * Starts at 0; the constructor does not call invalidateAll, so no pass is pending after
   * construction.
   */
  public long mDirtyFlags;
  public PlayerContainerBinding(DataBindingComponent bindingComponent,
      View root, PlayerView exoView, FrameLayout layoutPlayerWrapper,
      FrameLayout youtubeContainer) {
    super(bindingComponent, root, exoView, layoutPlayerWrapper, youtubeContainer);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Nothing is observed, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
