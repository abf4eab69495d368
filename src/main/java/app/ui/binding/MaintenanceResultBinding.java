/*
 * Binding for a maintenance result screen with two buttons, an animation and two texts, whose only
 * bound value is a fixed animation asset. Calling invalidateAll sets bit 0x1. The next
 * executeBindings sees that bit and passes the generic empty-state animation name to the animation
 * view through the shared binding adapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class MaintenanceResultBinding extends TwoButtonsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvResultTitle, 2);
    sViewsWithIds.put(R.id.tvResultMessage, 3);
    sViewsWithIds.put(R.id.btnMaintenanceAction, 4);
    sViewsWithIds.put(R.id.btnBottomClose, 5);
  }

  /**
   * Starts at zero, and the constructor does not call invalidateAll, so the animation is not set
   * until a caller invalidates this binding.
   */
  public long mDirtyFlags;

  public MaintenanceResultBinding(DataBindingComponent bindingComponent, View root,
      KeysButton firstButton, KeysButton secondButton, LottieAnimationView animationView,
      KeysTextView firstText, KeysTextView secondText) {
    super(bindingComponent, root, firstButton, secondButton, animationView, firstText, secondText);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under one lock means a flag set while binding runs is kept for the
      // next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String animationAssetAnimEmptyStateGenericJson = null;

    if ((dirtyFlags & 0x1L) != 0) {
      animationAssetAnimEmptyStateGenericJson = "anim_empty_state_generic.json";
    }
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters.setAnimationAsset(this.animationView, animationAssetAnimEmptyStateGenericJson);
    }
  }
}
