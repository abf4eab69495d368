/*
 * Binds a label-value item. Whenever either of the low two dirty bits is set, executeBindings
 * pushes null text into the title and subtitle and a null style into the value view. No variable
 * is accepted and no observable is registered, and in this class only invalidateAll sets a dirty
 * bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.util6.TextBindingAdapter;
import app.adapters.BindingAdapters;

import com.upromania.galdenor.R;

public final class RewardItemBindingImpl extends LabelValueBinding  {
  /**
   * Starts at 0 because the constructor does not invalidate; invalidateAll sets it to 0x2.
   */
  public long dirtyFlags;

  public RewardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      TextView subtitle, AppCompatTextView title, TextView value) {
    super(bindingComponent, root, subtitle, title, value);
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2. All three adapter calls
    // therefore run once, and the flags are back at 0.
    if ((dirtyFlagsLocal & 0x3L) != 0) {
            TextBindingAdapter.bindText(this.subtitle, null);
            TextBindingAdapter.bindText(this.title, null);
            BindingAdapters.bindTextStyle(this.value, null);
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
                dirtyFlags = 0x2L;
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
          // Returns false for every id, so no variable can be set through this binding.
          boolean variableSet = false;
          return variableSet;
      }
      public static final SparseIntArray viewIds = new SparseIntArray();
      static {
                viewIds.put(R.id.closeButton, 4);
                viewIds.put(R.id.llRewardCost, 5);
                viewIds.put(R.id.tvRewardItemUpCoinsLabel, 6);
                viewIds.put(R.id.buttonConfirm, 7);
        };
}
