/*
 * Binds the PIN reset dialog by observing the result LiveData of the AuthorizationViewModel set as
 * presenter and forwarding it to a FrameLayout through BindingAdapters.bindResource. setVariable
 * routes to setPresenter, q sends LiveData changes to onChangeViewModelResultLiveData, and
 * executeBindings consumes the dirty bits under one mask. The bits are 0x1 for a result change,
 * 0x2 for a new presenter and 0x4 from invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.authorization.AuthorizationViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class PinCodeResetBindingImpl extends PinCodeDialogBinding  {
  /**
   * The -1 is replaced by 0x4 in the constructor's invalidateAll, so the first executeBindings
   * runs the full binding.
   */
  public long dirtyFlags = -1L;

  public PinCodeResetBindingImpl(View root) {
                  // Fourteen slots: index 0 is the root NestedScrollView, index 1 the FrameLayout,
                  // and indexes 2 to 13 the ids in viewIds.
                  this(root, p(root, 14, null, viewIds));

          }

  private PinCodeResetBindingImpl(View root, Object[] bindings) {
    // Indexes follow viewIds: 9 and 10 are the two cancel buttons, 11 is the PIN input with
    // keyboard, and 12 and 13 are the close card and button. guidelineVertical, cvLogo, ivLogo and
    // clCancelButtons are collected but not stored.
    super(null, root, (KeysTextView) bindings[9], (KeysTextView) bindings[10], (ThrottleImageButton) bindings[13], (KeysTextView) bindings[7], (CardView) bindings[12], (PinCodeInputWithKeyboardLayout) bindings[11], (KeysTextView) bindings[6], (KeysTextView) bindings[5]);
    ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView2 = (FrameLayout) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
    }
    AuthorizationViewModel viewModel = this.presenter;
    LiveData viewModelResultLiveData = null;
    ResourceWrapper viewModelResultLiveDataGetValue = null;
    if ((dirtyFlagsLocal & 0x7L) != 0) {
            if((dirtyFlagsLocal & 0x7L) != 0) {
              if (viewModel != null) {
                // When presenter is null the LiveData stays null. The registration below then
                // removes any previous observer, and bindResource receives null.
                viewModelResultLiveData = viewModel.getResultLiveData();
              }
            updateLiveDataRegistration(0, viewModelResultLiveData);
            if (viewModelResultLiveData != null) {
              viewModelResultLiveDataGetValue = (ResourceWrapper) viewModelResultLiveData.getValue();
            }
            }
    }
    if ((dirtyFlagsLocal & 0x7L) != 0) {
            // Worked case: a result change sets 0x1, and 0x1 & 0x7 = 1, so getResultLiveData is
            // read again and its LiveData is passed on.
            BindingAdapters.bindResource(this.mboundView2, viewModelResultLiveData);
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
               return onChangeViewModelResultLiveData((LiveData) object, fieldId);
            default: 
        }
        return false;
    }

  // Marks the view model's result live data as changed.
  private boolean onChangeViewModelResultLiveData(LiveData ViewModelResultLiveData, int fieldId) {
    // Only fieldId 0 marks the change; any other id returns false and leaves dirtyFlags as it was.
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
          // Only the presenter's variable id, 18, is treated as the view model; other ids are not
          // set here.
          if (18 == variableId) {
              setPresenter((AuthorizationViewModel) variable);
              return true;
          }
          return false;
      }

  @Override
  public void setPresenter(AuthorizationViewModel ViewModel) {
        // The presenter is stored before the 0x2 bit is set, so the next executeBindings reads the
        // new value. A null presenter is accepted.
        this.presenter = ViewModel;
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(18);
                super.requestRebind();
    }
  public final FrameLayout mboundView2;
      public static final SparseIntArray viewIds = new SparseIntArray();
      static {
                viewIds.put(R.id.guidelineVertical, 2);
                viewIds.put(R.id.cvLogo, 3);
                viewIds.put(R.id.ivLogo, 4);
                viewIds.put(R.id.tvAppPinCodeTitle, 5);
                viewIds.put(R.id.tvAppPinCodeSubtitle, 6);
                viewIds.put(R.id.btnResetPin, 7);
                viewIds.put(R.id.clCancelButtons, 8);
                viewIds.put(R.id.btnCancelAndResetSession, 9);
                viewIds.put(R.id.btnCancelAuthorization, 10);
                viewIds.put(R.id.pinCodeAndKeyboard, 11);
                viewIds.put(R.id.cvClose, 12);
                viewIds.put(R.id.btnClose, 13);
        };
}
