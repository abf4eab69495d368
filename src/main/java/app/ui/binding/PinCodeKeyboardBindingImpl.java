/*
 * Binds a PIN entry layout made of a PinView, ten digit TextViews and two AppCompatImageViews, all
 * handed to the parent as constructed views. viewIds maps fourteen layout ids to slots 1 to 14.
 * The dirty-flag methods only track whether invalidateAll has run since the last executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.chaos.view.PinView;
import com.upromania.galdenor.R;

public final class PinCodeKeyboardBindingImpl extends PinEntryBinding  {
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts at 0 because the constructor does not call invalidateAll.
   */
  public long dirtyFlags;

  static {
    viewIds.put(R.id.pvAppPinCodeInput, 1);
    viewIds.put(R.id.clAppPinCodeKeyboard, 2);
    viewIds.put(R.id.number1, 3);
    viewIds.put(R.id.number2, 4);
    viewIds.put(R.id.number3, 5);
    viewIds.put(R.id.number4, 6);
    viewIds.put(R.id.number5, 7);
    viewIds.put(R.id.number6, 8);
    viewIds.put(R.id.number7, 9);
    viewIds.put(R.id.number8, 10);
    viewIds.put(R.id.number9, 11);
    viewIds.put(R.id.numberB, 12);
    viewIds.put(R.id.number0, 13);
    viewIds.put(R.id.numberFingerprint, 14);
  }

  /**
   * The parameters run 1 to 7, then 9, 0 and 8, and are passed on in that same order. Callers must
   * match positions rather than numeric order, since swapping two arguments puts each view in the
   * other's slot in the parent.
   */
  public PinCodeKeyboardBindingImpl(DataBindingComponent bindingComponent, View root,
      TextView number1, TextView number2, TextView number3, TextView number4, TextView number5,
      TextView number6, TextView number7, TextView number9, TextView number0, TextView number8,
      AppCompatImageView numberFingerprint, AppCompatImageView numberBackspace, PinView pvAppPinCodeInput
      ) {
    super(bindingComponent, root, number1, number2, number3, number4, number5, number6, number7, number9, number0, number8, numberFingerprint, numberBackspace, pvAppPinCodeInput);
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
                dirtyFlags = 1;
            }
            requestRebind();
        }

  @Override
  public boolean setVariable(int variableId, Object variable) {
          // Reports true for any id without storing anything, since no variable drives these
          // views.
          boolean variableSet = true;
          return variableSet;
      }

  @Override
  public boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default: 
        }
        return false;
    }
}
