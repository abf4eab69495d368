/*
 * Binds a search bar whose only typed view is the KeysEditTextView passed to the parent. viewIds
 * lists four layout ids with slots 1 to 4. No variable or observable feeds the input, so
 * executeBindings just clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.upromania.galdenor.R;

public final class SearchBarBindingImpl extends EditTextBinding  {
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Defaults to 0; invalidateAll raises it to 1 and executeBindings lowers it again, which is all
   * that hasPendingBindings reports.
   */
  public long dirtyFlags;

  static {
    viewIds.put(R.id.llSearch, 1);
    viewIds.put(R.id.cvSearchBar, 2);
    viewIds.put(R.id.llSearchBar, 3);
    viewIds.put(R.id.etSearchInput, 4);
  }

  public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root,
      KeysEditTextView etSearchInput) {
    super(bindingComponent, root, etSearchInput);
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
          // Returns true for any variableId, even though nothing is stored.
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
