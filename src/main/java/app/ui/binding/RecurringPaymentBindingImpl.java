/*
 * Binds a row with a title, a subtitle and a SwitchCompat, all passed to the parent as constructed
 * views. No variable or observable feeds them, so executeBindings only clears dirtyFlags, and the
 * other overrides just keep the rebind bookkeeping.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class RecurringPaymentBindingImpl extends SwitchRowBinding  {
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts at 0 because the constructor never calls invalidateAll. invalidateAll sets it to 1, so
   * hasPendingBindings turns true until the next executeBindings.
   */
  public long dirtyFlags;

  static {
    viewIds.put(R.id.tvTitle, 1);
    viewIds.put(R.id.tvSubtitle, 2);
    viewIds.put(R.id.swActivateRecurringPayment, 3);
  }

  public RecurringPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      SwitchCompat swActivateRecurringPayment, KeysTextView tvSubtitle, KeysTextView tvTitle
      ) {
    // The arguments go in the order switch, subtitle, title, which is the reverse of the viewIds
    // numbering.
    super(bindingComponent, root, swActivateRecurringPayment, tvSubtitle, tvTitle);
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
