/*
 * Binds the account notifications list screen by observing the view model's notificationsState
 * LiveData and passing it to a FrameLayout through BindingAdapters.bindResource. setVariable
 * stores the view model, q routes LiveData changes to a dirty bit, and executeBindings reads the
 * bits, re-registers the LiveData and rebinds. Three bits share dirtyFlags: 0x1 for a LiveData
 * change, 0x2 for a new view model and 0x4 from invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.AccountNotificationsViewModel;
import app.adapters.BindingAdapters;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

public final class NotificationsSettingsBindingImpl extends ListToolbarBinding  {
  public long dirtyFlags = -1L;

  public NotificationsSettingsBindingImpl(View root) {
                  // Six slots: index 0 is the root, index 1 the FrameLayout, and indexes 2 to 5
                  // the ids listed in viewIds.
                  this(root, p(root, 6, null, viewIds));

          }

  private NotificationsSettingsBindingImpl(View root, Object[] bindings) {
    // Slot 5 is rvAccountNotificationsSettings and slot 3 is the toolbar, matching their numbers
    // in viewIds.
    super(null, root, (RecyclerView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (FrameLayout) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
    }
    AccountNotificationsViewModel viewModel = this.mViewModel;
    LiveData viewModelNotificationsStateLiveData = null;
    ResourceWrapper viewModelNotificationsStateLiveDataGetValue = null;
    if ((dirtyFlagsLocal & 0x7L) != 0) {
            if((dirtyFlagsLocal & 0x7L) != 0) {
              if (viewModel != null) {
                viewModelNotificationsStateLiveData = viewModel.notificationsState;
              }
            // Runs even when the view model is null, and in that case any earlier LiveData
            // observation is dropped. Registering at local id 0 makes later changes arrive in q
            // with localFieldId 0.
            updateLiveDataRegistration(0, viewModelNotificationsStateLiveData);
            if (viewModelNotificationsStateLiveData != null) {
              viewModelNotificationsStateLiveDataGetValue = (ResourceWrapper) viewModelNotificationsStateLiveData.getValue();
            }
            }
    }
    if ((dirtyFlagsLocal & 0x7L) != 0) {
            // For example, after setVariable the flags are 0x2, and 0x2 & 0x7 is nonzero. The
            // LiveData itself, not its value, then goes to the FrameLayout.
            BindingAdapters.bindResource(this.mboundView2, viewModelNotificationsStateLiveData);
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
                dirtyFlags = 0x4L;
            }
            requestRebind();
        }

  @Override
  public boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: 
               return onChangeViewModelNotificationsState((LiveData) object, fieldId);
            default: 
        }
        return false;
    }

  // Marks the view model's notifications state as changed.
  private boolean onChangeViewModelNotificationsState(LiveData ViewModelNotificationsState, int fieldId) {
    // Only fieldId 0 counts; any other id returns false and leaves dirtyFlags unchanged.
    if (fieldId == 0) {
        synchronized(this) {
        this.dirtyFlags |= 0x1L;
        }
        return true;
    } 
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
          // Accepts any variableId. A value that is not an AccountNotificationsViewModel fails the
          // cast with ClassCastException.
          this.mViewModel = (AccountNotificationsViewModel) variable;
          synchronized(this) {
              this.dirtyFlags |= 0x2L;
          }
          notifyPropertyChanged(18);
          requestRebind();
          return true;
      }
  public final FrameLayout mboundView2;
      public static final SparseIntArray viewIds = new SparseIntArray();
      static {
                viewIds.put(R.id.appBarLayout, 2);
                viewIds.put(R.id.toolbar, 3);
                viewIds.put(R.id.textViewToolbarTitle, 4);
                viewIds.put(R.id.rvAccountNotificationsSettings, 5);
        };
}
