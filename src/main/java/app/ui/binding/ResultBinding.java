/*
 * Binding for a result screen with an animation, a title, a message, two bottom buttons and a
 * close button. It binds no variables, so its dirty flag only records that a rebind was requested.
 * Construction resolves eight slots from the root, hands six views to the parent binding, tags the
 * root and invalidates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class ResultBinding extends AnimatedButtonsBinding {
  /**
   * Ids fill slots 1 to 7 and slot 0 is the root ConstraintLayout, giving the eight slots
   * requested.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottieAnimView, 1);
    sViewsWithIds.put(R.id.tvResultTitle, 2);
    sViewsWithIds.put(R.id.tvResultMessage, 3);
    sViewsWithIds.put(R.id.btnBottomSeeMore, 4);
    sViewsWithIds.put(R.id.btnBottomClose, 5);
    sViewsWithIds.put(R.id.cvClose, 6);
    sViewsWithIds.put(R.id.btnClose, 7);
  }

  public long mDirtyFlags = -1L;
  public ResultBinding(View root) {
    this(root, p(root, 8, null, sViewsWithIds));
  }
  private ResultBinding(View root, Object[] bindings) {
    // Argument order differs from the other concrete bindings here: the root comes first and null
    // second.
    super(root, null
        , (LottieAnimationView) bindings[1]
        , (KeysButton) bindings[5]
        , (KeysButton) bindings[4]
        , (KeysTextView) bindings[3]
        , (KeysTextView) bindings[2]
        , (ThrottleImageButton) bindings[7]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flag; no view values are set here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
