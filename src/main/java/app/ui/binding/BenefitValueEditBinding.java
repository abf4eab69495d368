/*
 * Binds a benefit value editor made of a label, an editable value with minus and plus buttons, and
 * a disabled overlay. It has no variables or observed fields, so its dirty-flag methods only track
 * whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class BenefitValueEditBinding extends SearchBarBinding {

  /**
   * Maps the six view ids to slots 1 to 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.tvBenefitValueLabel, 1);
    sViewsWithIds.put(R.id.llBenefitValue, 2);
    sViewsWithIds.put(R.id.etBenefitValue, 3);
    sViewsWithIds.put(R.id.ivBenefitValueMinus, 4);
    sViewsWithIds.put(R.id.ivBenefitValuePlus, 5);
    sViewsWithIds.put(R.id.flDisabledView, 6);
  }

  public BenefitValueEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      KeysEditTextView etBenefitValue, FrameLayout flDisabledView,
      AppCompatImageView ivBenefitValueMinus, AppCompatImageView ivBenefitValuePlus,
      KeysTextView tvBenefitValueLabel) {
    super(bindingComponent, root, etBenefitValue, flDisabledView, ivBenefitValueMinus,
        ivBenefitValuePlus, tvBenefitValueLabel);
  }

  @Override
  public final void f() {
    synchronized(this) {
      // Nothing is bound, so a pass only clears the flags, and l() then reports false until n()
      // runs again.
      mDirtyFlags = 0L;
    }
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
  public final void n() {
    synchronized(this) {
      // The single bit 0x1 makes l() report a pending pass after a full rebind request.
      mDirtyFlags = 0x1L;
    }
    s();
  }

  @Override
  public final boolean w(int variableId, Object variable) {
    // Accepts any variable id and value, ignores both and still reports success.
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // There are no observed fields, so every change report returns false.
    switch (localFieldId) {
        default:
            return false;
    }
  }

}
