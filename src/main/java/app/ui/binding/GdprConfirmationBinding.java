/*
 * Binds a confirmation layout with a web view, a loading view and a confirm button, all handed to
 * the parent; it has no variables and no observed data. Its dirty flags only record that a rebind
 * was requested: invalidateAll sets bit 1, and executeBindings clears it without touching any
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class GdprConfirmationBinding extends WebViewBinding {
  /**
   * Slot numbers for the casts in the private constructor: btnConfirm at 7 is the KeysButton,
   * loading at 1 is the View, and wvAppGdpr at 4 is the WebView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.loading, 1);
    sViewsWithIds.put(R.id.flTopBar, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.wvAppGdpr, 4);
    sViewsWithIds.put(R.id.clConfirmation, 5);
    sViewsWithIds.put(R.id.tvDisclaimer, 6);
    sViewsWithIds.put(R.id.btnConfirm, 7);
  }

  /**
   * Starts at -1 and becomes 1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  public GdprConfirmationBinding(View root) {
    this(root, ViewDataBinding.p(root, 8, null, sViewsWithIds));
  }

  // Views are mapped once and then handed to the parent constructor.
  private GdprConfirmationBinding(View root, Object[] bindings) {
    super(null, root, (KeysButton) bindings[7], (View) bindings[1], (WebView) bindings[4]);
    ConstraintLayout clConfirmation = (ConstraintLayout) bindings[5];
    ConstraintLayout flTopBar = (ConstraintLayout) bindings[2];
    KeysTextView tvDisclaimer = (KeysTextView) bindings[6];
    KeysTextView tvTitle = (KeysTextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
      // Accepts every id without storing the value, so any caller that sets a variable gets true.
      return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // No LiveData or observable is registered, so no field change marks anything dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
