/*
 * Wraps a card details screen. The public constructor collects 17 view slots keyed by viewIds, and
 * the private one casts nine of them into the parent's typed fields. The dirty-flag methods track
 * whether a rebind is pending. No variable or observable feeds any view, so executeBindings only
 * clears the flags, and setVariable and q change nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.upromania.galdenor.R;

public final class CardDetailsBindingImpl extends LinearProgressInfoBinding  {
  /**
   * Starts at -1, but the constructor's call to invalidateAll overwrites it with 0x1. A new
   * instance therefore reports a pending rebind until executeBindings resets the flags to 0.
   */
  public long dirtyFlags = -1L;

  public CardDetailsBindingImpl(View root) {
                  // The 17 slots cover index 0 for the root plus the highest view number in
                  // viewIds, which is 16.
                  this(root, p(root, 17, null, viewIds));

          }

  private CardDetailsBindingImpl(View root, Object[] bindings) {
    // Each index is the number that viewIds gives the view: slot 16 is btnClose, slot 12 the
    // progress indicator and slot 4 clCardLayout. Views such as cvLogo at 5 or tvLabelPin at 9 are
    // collected but not kept in a field.
    super(null, root, (ThrottleImageButton) bindings[16], (ConstraintLayout) bindings[4], (FrameLayout) bindings[3], (AppCompatImageView) bindings[6], (LinearProgressIndicator) bindings[12], (KeysTextView) bindings[7], (KeysTextView) bindings[8], (KeysTextView) bindings[10], (KeysTextView) bindings[14]);
    ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
            dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
            synchronized(this) {
                return dirtyFlags != 0;
            }
        }

  @Override
  public void invalidateAll() {
            synchronized(this) {
                dirtyFlags = 0x1L;
            }
            requestRebind();
        }

  @Override
  public boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default: 
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
          boolean variableSet = true;
          return variableSet;
      }
      public static final SparseIntArray viewIds = new SparseIntArray();
      static {
                viewIds.put(R.id.tvCardDetailsTitle, 1);
                viewIds.put(R.id.clCardDetails, 2);
                viewIds.put(R.id.flCardDetails, 3);
                viewIds.put(R.id.clCardLayout, 4);
                viewIds.put(R.id.cvLogo, 5);
                viewIds.put(R.id.ivLogo, 6);
                viewIds.put(R.id.tvCardName, 7);
                viewIds.put(R.id.tvCompanyName, 8);
                viewIds.put(R.id.tvLabelPin, 9);
                viewIds.put(R.id.tvValuePin, 10);
                viewIds.put(R.id.clCardDetailsVisibility, 11);
                viewIds.put(R.id.lpiCardDetailsVisibilityProgress, 12);
                viewIds.put(R.id.tvLabelVisibilityDuration, 13);
                viewIds.put(R.id.tvValueVisibilityDurationSeconds, 14);
                viewIds.put(R.id.cvClose, 15);
                viewIds.put(R.id.btnClose, 16);
        };
}
