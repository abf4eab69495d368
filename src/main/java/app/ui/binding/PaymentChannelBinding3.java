/*
 * Binding for a payment channel row whose icon, label and value views are stored by the
 * superclass. Its dirty-flag cycle is empty: n() sets bit 0x1, l() reports it and f() clears it
 * without touching any view. It accepts every variable id and ignores field changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class PaymentChannelBinding3 extends IconTextRowBindingBase {
  /**
   * Maps the title, icon, amount and disclaimer view ids to indices 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPaymentChannelTitle, 1);
    sViewsWithIds.put(R.id.ivPaymentChannelIcon, 2);
    sViewsWithIds.put(R.id.tvPaymentChannelAmount, 3);
    sViewsWithIds.put(R.id.tvPaymentChannelDisclaimer, 4);
  }

  public PaymentChannelBinding3(DataBindingComponent bindingComponent,
      View root, AppCompatImageView iconIv, KeysTextView labelTv,
      KeysTextView valueTv) {
    // Only three views are forwarded to the superclass: the icon, the label and the value.
    super(bindingComponent, root, iconIv, labelTv, valueTv);
  }

  @Override
  public final boolean w(int variableId, Object variable) {
    switch(variableId) {
      default:
        return true;
    }
  }

  @Override
  public final void n() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    s();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
