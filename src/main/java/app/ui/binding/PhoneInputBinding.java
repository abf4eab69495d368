/*
 * Binds the phone input form to the views of CountryCodeFormBinding and evaluates no expressions.
 * The public constructor forwards nine views to the superclass and does nothing else, so
 * mDirtyFlags starts at 0. One dirty bit records that a pass is due: invalidateAll sets 0x1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.hbb20.CountryCodePicker;
import com.upromania.galdenor.R;

public final class PhoneInputBinding extends CountryCodeFormBinding {
  /**
   * Pairs twelve view ids with the slots 1 to 12.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sViewsWithIds.put(R.id.tvInputName, 1);
    sViewsWithIds.put(R.id.llInput, 2);
    sViewsWithIds.put(R.id.etInput, 3);
    sViewsWithIds.put(R.id.linearLayoutPhoneNumber, 4);
    sViewsWithIds.put(R.id.phoneInputCountryPicker, 5);
    sViewsWithIds.put(R.id.etPhoneInput, 6);
    sViewsWithIds.put(R.id.containerInputBarrier, 7);
    sViewsWithIds.put(R.id.tvInputDisclaimer, 8);
    sViewsWithIds.put(R.id.containerBarrier, 9);
    sViewsWithIds.put(R.id.btnInputSave, 10);
    sViewsWithIds.put(R.id.cvClose, 11);
    sViewsWithIds.put(R.id.btnClose, 12);
  }

  public long mDirtyFlags;

  public PhoneInputBinding(DataBindingComponent bindingComponent, View root,
      ThrottleImageButton btnClose, KeysButton btnInputError,
      KeysEditTextView etInput, KeysEditTextView etPhoneInput,
      LinearLayout linearLayoutPhoneNumber,
      LinearLayout llInput, CountryCodePicker phoneInputCountryPicker,
      KeysTextView tvInputError, KeysTextView tvInputName) {
    super(bindingComponent, root, btnClose, btnInputError, etInput, etPhoneInput, linearLayoutPhoneNumber, llInput, phoneInputCountryPicker, tvInputError, tvInputName);
  }

  @Override
  public final void executeBindings() {
    // Clearing under the same monitor that hasPendingBindings uses means a check after a pass sees
    // 0.
    synchronized(this) {
      mDirtyFlags = 0;
      return;
    }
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
    // Reports every id as set without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Always false: no observed field can set a dirty bit.
    return false;
  }
}
