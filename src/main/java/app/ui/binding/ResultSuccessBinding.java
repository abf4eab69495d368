/*
 * Binding for a success result screen whose only bound value is a fixed success animation asset.
 * Calling invalidateAll sets bit 0x2, and the next executeBindings sees that bit and passes the
 * asset name to the animation view through the shared binding adapter. setVariable accepts no
 * variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class ResultSuccessBinding extends ActionButtonsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flTopBar, 2);
    sViewsWithIds.put(R.id.cvClose, 3);
    sViewsWithIds.put(R.id.btnClose, 4);
    sViewsWithIds.put(R.id.tvToolbarAppMessageTitle, 5);
    sViewsWithIds.put(R.id.nsvContent, 6);
    sViewsWithIds.put(R.id.tvSuccessTitle, 7);
    sViewsWithIds.put(R.id.tvSuccessMessage, 8);
    sViewsWithIds.put(R.id.btnBottomClose, 9);
  }

  /**
   * Starts at zero, and the constructor does not invalidate, so the animation is set only after a
   * caller runs invalidateAll.
   */
  public long mDirtyFlags;
  public ResultSuccessBinding(DataBindingComponent bindingComponent, View root, KeysButton bottomButton,
      ThrottleImageButton closeButton, LottieAnimationView animationView) {
    super(bindingComponent, root, bottomButton, closeButton, animationView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the one executeBindings tests, so setting 0x1 here instead would leave the
        // animation unset.
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns false for every id, telling the caller that the variable was not set.
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under one lock keeps a flag that is set while binding runs for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        String animationAssetAnimSuccessNoBgJson = null;

        if ((dirtyFlags & 0x2L) != 0) {
                animationAssetAnimSuccessNoBgJson = "anim_3ds_success_no_bg.json";
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setAnimationAsset(this.animationView, animationAssetAnimSuccessNoBgJson);
        }
  }
}
