/*
 * Binding for a PIN code dialog whose one variable is an authorization view model acting as
 * presenter. Setting the presenter sets bit 0x2 and requests a rebind. The executeBindings step
 * then reads the presenter's result LiveData, registers it for change callbacks, and hands it to a
 * binding adapter on the FrameLayout at slot 1. When that LiveData later changes, q sets bit 0x1
 * so the next rebind passes it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import app.adapters.BindingAdapters;
import app.authorization.AuthorizationViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class PinCodeBinding extends PinCodeDialogBinding {
  /**
   * Slots 0 and 1 are the root scroll view and the FrameLayout, so these ids fill slots 2 to 14
   * and 15 slots are requested.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvLogo, 2);
    sViewsWithIds.put(R.id.ivLogo, 3);
    sViewsWithIds.put(R.id.tvAppPinCodeTitle, 4);
    sViewsWithIds.put(R.id.tvAppPinCodeSubtitle, 5);
    sViewsWithIds.put(R.id.pinCodeAndKeyboard, 6);
    sViewsWithIds.put(R.id.containerInputBarrier, 7);
    sViewsWithIds.put(R.id.containerButtonsBarrier, 8);
    sViewsWithIds.put(R.id.clCancelButtons, 9);
    sViewsWithIds.put(R.id.btnCancelAndResetSession, 10);
    sViewsWithIds.put(R.id.btnCancelAuthorization, 11);
    sViewsWithIds.put(R.id.btnResetPin, 12);
    sViewsWithIds.put(R.id.cvClose, 13);
    sViewsWithIds.put(R.id.btnClose, 14);
  }

  // 0x1: presenter's resource state changed, 0x2: presenter set, 0x4: full rebind
  public long mDirtyFlags = -1L;
  public final FrameLayout mboundView1;

  public PinCodeBinding(View root) {
    this(root, p(root, 15, null, sViewsWithIds));
  }
  private PinCodeBinding(View root, Object[] bindings) {
    super(null, root
        , (KeysTextView) bindings[10]
        , (KeysTextView) bindings[11]
        , (ThrottleImageButton) bindings[14]
        , (KeysTextView) bindings[12]
        , (CardView) bindings[13]
        , (PinCodeInputWithKeyboardLayout) bindings[6]
        , (KeysTextView) bindings[5]
        , (KeysTextView) bindings[4]
        );
    ((NestedScrollView) bindings[0]).setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting 0x4 alone is enough, because executeBindings tests the mask 0x7 and any one of
        // the three bits triggers the full read and adapter call.
        mDirtyFlags = 0x4L;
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
    // Ignores variableId: every value is cast to the view model and stored as the presenter.
    setPresenter((AuthorizationViewModel) variable);
    return true;
  }

  @Override
  public final void setPresenter(AuthorizationViewModel Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Local field 0 is the id under which executeBindings registers the result LiveData. Only
    // fieldId 0 on it sets 0x1; any other pair returns false.
    if (localFieldId == 0) {
      androidx.lifecycle.LiveData presenterResourceState = (androidx.lifecycle.LiveData) object;
      if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        androidx.lifecycle.LiveData presenterResourceState = null;
        ResourceWrapper presenterResourceStateGetValue = null;
        AuthorizationViewModel presenter = this.presenter;

        // With a null presenter the LiveData stays null, and null is what gets registered for
        // field 0 and passed to the adapter.
        if ((dirtyFlags & 0x7L) != 0) {
                if (presenter != null) {
                    presenterResourceState = presenter.getResultLiveData();
                }
                updateLiveDataRegistration(0, presenterResourceState);

                if (presenterResourceState != null) {
                    presenterResourceStateGetValue = (ResourceWrapper) presenterResourceState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the LiveData, which may be null, to the adapter whenever any of the three
            // bits was set.
            BindingAdapters.bindResource(this.mboundView1, presenterResourceState);
        }
  }
}
