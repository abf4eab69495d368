/*
 * Binds a pull-to-refresh toolbar screen from a header view model. Setting the model, or a change
 * in its LiveData, marks the binding dirty; executeBindings then registers that LiveData in slot 0
 * and passes it, with the separator view, to BindingAdapters.bindLoading. The leave button,
 * loading view, refresh layout, title and toolbar go to the parent unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.BindingAdapters;
import app.upplay2.UpPlayHeaderViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class UpPlayToolbarBinding extends SwipeRefreshToolbarBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.loading, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.textViewToolbarTitle, 4);
    sViewsWithIds.put(R.id.srlRefreshData, 5);
    sViewsWithIds.put(R.id.containerUpPlaySection, 6);
    sViewsWithIds.put(R.id.btnLeaveUpPlay, 7);
  }

  /**
   * Bits: 1 means the LiveData changed, 2 means a view model was set, and 4 means a full
   * invalidation. It starts at 0 because the constructor does not call invalidateAll.
   */
  public long mDirtyFlags;
  public UpPlayToolbarBinding(DataBindingComponent bindingComponent,
      View root, KeysButton btnLeaveUpPlay, View loading,
      SwipeRefreshLayout srlRefreshData, KeysTextView textViewToolbarTitle,
      Toolbar toolbar) {
    super(bindingComponent, root, btnLeaveUpPlay, loading, srlRefreshData, textViewToolbarTitle, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 4 alone is enough, since executeBindings tests all three bits with the mask 7.
        mDirtyFlags = 4L;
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

  // Every variable id is treated as the view model.
  @Override
  public final boolean setVariable(int variableId, Object variable) {
      mViewModel = (UpPlayHeaderViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      // Notifies id 18, the view model id that the other bindings here also use.
      notifyPropertyChanged(18);
      requestRebind();
      return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Slot 0 is where executeBindings registers the view model's liveData; any other slot or field
    // id returns false and sets nothing.
    if (localFieldId == 0) {
        LiveData resource = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the flags inside the lock means bits set during binding start a new pass
        // instead of being lost.
        mDirtyFlags = 0L;
    }
    UpPlayHeaderViewModel viewModel = this.mViewModel;
    // Every bit feeds the one output, so a LiveData change alone gives 1 & 7 = 1 and causes a
    // rebind.
    long resourceDirty = dirtyFlags & 7L;
    LiveData resource = null;
    if (resourceDirty != 0L) {
        if (viewModel != null) {
            resource = viewModel.liveData;
        }
        // Moves the observer to the current model's liveData, or to null when no model is set.
        updateLiveDataRegistration(0, resource);
        if (resource != null) {
            ResourceWrapper value = (ResourceWrapper) resource.getValue();
        }
    }
    if (resourceDirty != 0L) {
        // separator is the parent's field; it receives null for the LiveData when no view model is
        // set.
        BindingAdapters.bindLoading(this.separator, resource);
    }
  }
}
