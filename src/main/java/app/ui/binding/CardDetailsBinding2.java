/*
 * Concrete binding for a card details layout that has no variables. It resolves seventeen views
 * from the root, passes nine of them to the parent binding, and keeps a dirty flag only so the
 * base class knows a rebind is pending. Construction ends with invalidateAll, which sets the flag
 * and requests a rebind. The executeBindings step then just clears the flag, because no view
 * values are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.upromania.galdenor.R;

public final class CardDetailsBinding2 extends LinearProgressInfoBinding {
  /**
   * Maps each layout id to its slot in the bindings array read by the private constructor. Slot 0
   * is the root ConstraintLayout and the ids here fill slots 1 to 16, which is why 17 slots are
   * requested.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCardDetailsTitle, 1);
    sViewsWithIds.put(R.id.clCardDetails, 2);
    sViewsWithIds.put(R.id.flCardDetails, 3);
    sViewsWithIds.put(R.id.clCardLayout, 4);
    sViewsWithIds.put(R.id.cvLogo, 5);
    sViewsWithIds.put(R.id.ivLogo, 6);
    sViewsWithIds.put(R.id.tvCardName, 7);
    sViewsWithIds.put(R.id.tvCompanyName, 8);
    sViewsWithIds.put(R.id.tvLabelPin, 9);
    sViewsWithIds.put(R.id.tvValuePin, 10);
    sViewsWithIds.put(R.id.clCardDetailsVisibility, 11);
    sViewsWithIds.put(R.id.lpiCardDetailsVisibilityProgress, 12);
    sViewsWithIds.put(R.id.tvLabelVisibilityDuration, 13);
    sViewsWithIds.put(R.id.tvValueVisibilityDurationSeconds, 14);
    sViewsWithIds.put(R.id.cvClose, 15);
    sViewsWithIds.put(R.id.btnClose, 16);
  }

  /**
   * Starts at -1 so every bit reads dirty before the first invalidateAll; any nonzero value makes
   * hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;
  public CardDetailsBinding2(View root) {
    this(root, p(root, 17, null, sViewsWithIds));
  }
  private CardDetailsBinding2(View root, Object[] bindings) {
    super(null, root
        , (ThrottleImageButton) bindings[16]
        , (ConstraintLayout) bindings[4]
        , (FrameLayout) bindings[3]
        , (AppCompatImageView) bindings[6]
        , (LinearProgressIndicator) bindings[12]
        , (KeysTextView) bindings[7]
        , (KeysTextView) bindings[8]
        , (KeysTextView) bindings[10]
        , (KeysTextView) bindings[14]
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
    synchronized(this) {
        // Clearing the flag under the lock is the whole bind step, and no bit of the flag is read
        // anywhere else.
        mDirtyFlags = 0;
    }
  }
}
