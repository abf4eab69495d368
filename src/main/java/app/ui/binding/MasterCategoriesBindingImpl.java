/*
 * Binds a layout whose only typed view is the RadioGroup passed to the parent. Views arrive
 * ready-made in the constructor, and viewIds only pairs two layout ids with slot numbers. With no
 * variables or observables, executeBindings just clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.upromania.galdenor.R;

public final class MasterCategoriesBindingImpl extends RadioGroupBinding  {
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Defaults to 0 and the constructor does not call invalidateAll. hasPendingBindings is therefore
   * false until invalidateAll sets the value to 1.
   */
  public long dirtyFlags;

  static {
    viewIds.put(R.id.cvMissionMasterCategories, 1);
    viewIds.put(R.id.rbMasterCategories, 2);
  }

  public MasterCategoriesBindingImpl(DataBindingComponent bindingComponent, View root,
      RadioGroup options) {
    super(bindingComponent, root, options);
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
