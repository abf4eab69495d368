/*
 * Binds the request-new-card layout: it maps its views, hands the close button, request button and
 * option selector to the parent, and clears the root's tag. No variable or data is bound, so its
 * dirty flag only records an invalidation between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class RequestNewCardBinding2 extends BenefitOptionBinding {
  /**
   * Slots for the constructor's casts: btnClose at 6 is the ThrottleImageButton, btnRequestNewCard
   * at 4 is the KeysButton, and the selector is at 3; slot 0 is the root NestedScrollView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvRequestNewCardTitle, 1);
    sViewsWithIds.put(R.id.tvRequestNewCardSubtitle, 2);
    sViewsWithIds.put(R.id.optionsRequestCardTypeSelector, 3);
    sViewsWithIds.put(R.id.btnRequestNewCard, 4);
    sViewsWithIds.put(R.id.cvClose, 5);
    sViewsWithIds.put(R.id.btnClose, 6);
  }

  /**
   * Starts at -1, and invalidateAll sets it to 1 at the end of construction.
   */
  public long mDirtyFlags = -1L;
  public RequestNewCardBinding2(View root) {
    this(root, ViewDataBinding.p(root, 7, null, sViewsWithIds));
  }

  // Views are mapped once and then handed to the parent constructor.
  private RequestNewCardBinding2(View root, Object[] bindings) {
    super(null, root, (ThrottleImageButton) bindings[6], (KeysButton) bindings[4],
        (GaldeNorPririnoBenefitOptionSelectorLayout) bindings[3]);
    // These views are cast but held only in locals.
    CardView cvClose = (CardView) bindings[5];
    KeysTextView tvRequestNewCardSubtitle = (KeysTextView) bindings[2];
    KeysTextView tvRequestNewCardTitle = (KeysTextView) bindings[1];
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests the first pass, so hasPendingBindings returns true right after construction.
    invalidateAll();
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
      // Accepts any id and ignores the value.
      return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
