/*
 * Binds an inbox message confirmation layout from two variables. The message item decides whether
 * the confirm and cancel buttons show, and the inbox view model's resource state drives the
 * loading binding of the container. Each setter records its own dirty bit and asks for a rebind,
 * and q records changes of the observed resource LiveData. executeBindings clears the flags and
 * updates only the outputs whose bits were set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.adapters.BindingAdapters;
import app.inbox.InboxViewModel;
import galdenor.inbox.InboxMessageItem;
import galdenor.inbox.InboxMessageType;
import galdenor.inbox.InboxStatus;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class OrderConfirmedBinding extends ThrottledButtonsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivOrderConfirmed, 4);
    sViewsWithIds.put(R.id.tvMessageTitle, 5);
    sViewsWithIds.put(R.id.tvMessageSubtitle, 6);
    sViewsWithIds.put(R.id.btnConfirm, 7);
    sViewsWithIds.put(R.id.btnDecline, 8);
    sViewsWithIds.put(R.id.cvClose, 9);
    sViewsWithIds.put(R.id.btnClose, 10);
  }

  /**
   * Bits: 1 means the resource LiveData changed, 2 means the message item was set, 4 means the
   * view model was set, and 8 means a full invalidation. It starts at 0 because the constructor
   * does not call invalidateAll.
   */
  public long mDirtyFlags;
  public OrderConfirmedBinding(DataBindingComponent bindingComponent,
      View root, KeysButton btnClose, ThrottleImageButton btnDecline,
      KeysButton btnConfirm, KeysButton cvClose, FrameLayout container,
      KeysTextView tvMessageSubtitle, KeysTextView tvMessageTitle) {
    super(bindingComponent, root, btnClose, btnDecline, btnConfirm, cvClose, container, tvMessageSubtitle, tvMessageTitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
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

  // Variable id 9 is the message item and 18 is the view model.
  @Override
  public final boolean setVariable(int variableId, Object variable) {
      if (9 == variableId) {
          setUiState((InboxMessageItem) variable);
      } else if (18 == variableId) {
          setPresenter((InboxViewModel) variable);
      } else {
          // Unknown ids return false, so the caller can tell the variable was not taken.
          return false;
      }
      return true;
  }

  @Override
  public final void setUiState(InboxMessageItem item) {
    this.mUiState = item;
    synchronized(this) {
        // Sets only bit 2, so the next pass redoes button visibility but not the loading binding:
        // 2 & 0xd = 0.
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public final void setPresenter(InboxViewModel viewModel) {
    this.mPresenter = viewModel;
    synchronized(this) {
        // Bit 4 reaches only the loading binding: 4 & 0xa = 0, while 4 & 0xd = 4.
        mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    if (localFieldId == 0) {
        // Slot 0 holds the LiveData that executeBindings registers from getResourceState.
        MutableLiveData resource = (MutableLiveData) object;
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
        mDirtyFlags = 0L;
    }
    InboxMessageItem item = this.mUiState;
    InboxViewModel viewModel = this.mPresenter;
    // 0xa covers bits 8 and 2, so a full invalidation or a new message item makes the pass
    // re-evaluate the buttons.
    long itemDirty = 0xaL & dirtyFlags;
    MutableLiveData resource = null;
    // The answer buttons show for a transaction to confirm that is still new or viewed; a null
    // item shows none.
    boolean actionVisible = itemDirty != 0L && item != null
        && item.getMessageType() == InboxMessageType.CONFIRM_TRANSACTION
        && (item.getInboxStatus() == InboxStatus.NEW || item.getInboxStatus() == InboxStatus.VIEWED);
    // 0xd covers bits 8, 4 and 1, so a full invalidation, a new view model or a LiveData change
    // rebinds loading; for example, flags of 1 give 1 & 0xd = 1.
    long resourceDirty = dirtyFlags & 0xdL;
    if (resourceDirty != 0L) {
        if (viewModel != null) {
            resource = viewModel.getResourceState();
        }
        // Registering on every pass follows a swapped view model to its new LiveData; a null view
        // model registers null.
        updateLiveDataRegistration(0, resource);
        if (resource != null) {
            ResourceWrapper value = (ResourceWrapper) resource.getValue();
        }
    }
    if (itemDirty != 0L) {
        // Both buttons take the same flag, so they appear or hide together.
        BindingAdapters.setVisible(confirmButton, actionVisible);
        BindingAdapters.setVisible(cancelButton, actionVisible);
    }
    if (resourceDirty != 0L) {
        BindingAdapters.bindLoading(container, resource);
    }
  }
}
