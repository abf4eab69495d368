/*
 * Wires the views of a result dialog layout into ActionAnimationBinding without binding any data
 * to them. The public constructor collects seven views, passes five of them to the base class,
 * then calls n(), which sets dirtyFlags to 0x1. f() only clears the flags, w() returns true for
 * any input without storing it, and q() returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.upromania.galdenor.R;

public final class ResultDialogBinding2 extends ActionAnimationBinding {
  /**
   * Ids map to slots 1 to 6; slot 0, the root ConstraintLayout, is not keyed and has its tag
   * cleared in the constructor.
   */
  @Nullable
  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    VIEWS_BY_ID.put(R.id.lottieAnimView, 1);
    VIEWS_BY_ID.put(R.id.tvResultTitle, 2);
    VIEWS_BY_ID.put(R.id.tvResultMessage, 3);
    VIEWS_BY_ID.put(R.id.btnBottomClose, 4);
    VIEWS_BY_ID.put(R.id.cvClose, 5);
    VIEWS_BY_ID.put(R.id.btnClose, 6);
  }

  public long dirtyFlags = -1L;

  public ResultDialogBinding2(@NonNull View root) {
    this(root, androidx.databinding.ViewDataBinding.p(root, 7, null, VIEWS_BY_ID));
  }

  /**
   * The base class receives the bottom close button (slot 4), the close button (6), the animation
   * view (1), the message (3) and the title (2), in that order.
   */
  private ResultDialogBinding2(View root, Object[] bindings) {
    super(null, root, ((com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[4]), ((com.jalvedex.ro.solde.ui.views.ThrottleImageButton) bindings[6]), ((com.airbnb.lottie.LottieAnimationView) bindings[1]), ((com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[3]), ((com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[2]));
    final androidx.cardview.widget.CardView cvClose = (androidx.cardview.widget.CardView) bindings[5];
    final androidx.constraintlayout.widget.ConstraintLayout layoutMain = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    layoutMain.setTag(null);
    v(root);
    n();
  }

  @Override
  public final void n() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
