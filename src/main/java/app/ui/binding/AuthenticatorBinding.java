/*
 * Binds the authenticator layout: it maps its views, hands the progress bar, pin view, toolbar and
 * seconds-value text to the parent, and keeps one frame to bind itself. Setting the view model, or
 * a change in its stateLiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then clears the flags, registers the LiveData again in slot 0 and passes it, with the frame, to
 * BindingAdapters.bindLoading.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import accountauthenticator.DataLoaderViewModel;
import app.adapters.BindingAdapters;

import com.chaos.view.PinView;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class AuthenticatorBinding extends PinEntryBinding2 {
  /**
   * Maps layout ids to slots of the bindings array, and each cast in the private constructor uses
   * the slot given here: R.id.progressValidity maps to 7, so bindings[7] is the ProgressBar. Slots
   * 0 and 1 are not listed; the constructor reads them as the root ConstraintLayout and the frame.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.textViewToolbarTitle, 4);
    sViewsWithIds.put(R.id.tvAuthenticatorTitle, 5);
    sViewsWithIds.put(R.id.pvAuthenticatorCode, 6);
    sViewsWithIds.put(R.id.progressValidity, 7);
    sViewsWithIds.put(R.id.tvAuthenticatorValidity, 8);
    sViewsWithIds.put(R.id.tvAuthenticatorValiditySecondsValue, 9);
    sViewsWithIds.put(R.id.tvAuthenticatorValiditySecondsLabel, 10);
  }
  /**
   * The frame passed to bindLoading in executeBindings; the constructor clears its tag.
   */
  public final FrameLayout mboundView1;

  /**
   * Bits: 1 means the stateLiveData changed, 2 means a view model was set, and 4 means a full
   * invalidation. The constructor's call to invalidateAll replaces the -1 start value with 4.
   */
  public long mDirtyFlags = -1L;
  public AuthenticatorBinding(View root) {
    this(root, ViewDataBinding.p(root, 11, null, sViewsWithIds));
  }

  // Views are mapped once and then handed to the parent constructor.
  private AuthenticatorBinding(View root, Object[] bindings) {
    super(null, root, (ProgressBar) bindings[7], (PinView) bindings[6], (Toolbar) bindings[3],
        (KeysTextView) bindings[9]);
    AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
    KeysTextView textViewToolbarTitle = (KeysTextView) bindings[4];
    KeysTextView tvAuthenticatorTitle = (KeysTextView) bindings[5];
    KeysTextView tvAuthenticatorValidity = (KeysTextView) bindings[8];
    KeysTextView tvAuthenticatorValiditySecondsLabel = (KeysTextView) bindings[10];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings registers the LiveData and binds the
    // frame even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 4 alone reaches every output: executeBindings tests all
        // bits against 7.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts. After setVariable the flags hold at least 2, so this returns true
        // until executeBindings clears them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Every variable id is treated as the view model.
  @Override
  public final boolean setVariable(int variableId, Object variable) {
      mViewModel = (DataLoaderViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      // Id 18 is also the id OrderConfirmedBinding uses for its view model.
      notifyPropertyChanged(18);
      requestRebind();
      return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Slot 0 is the slot where executeBindings registers stateLiveData. Any other slot or field id
    // leaves the flags alone and returns false.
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
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and asks for another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    DataLoaderViewModel viewModel = this.mViewModel;
    // Bits 1, 2 and 4 all feed the one output, so any of them causes a rebind; after only
    // setVariable, 2 & 7 = 2.
    long resourceDirty = dirtyFlags & 7L;
    LiveData resource = null;
    if (resourceDirty != 0L) {
        if (viewModel != null) {
            resource = viewModel.stateLiveData;
        }
        // Registering on every pass moves the observer to the current view model's LiveData; with
        // no view model the slot gets null.
        updateLiveDataRegistration(0, resource);
        if (resource != null) {
            ResourceWrapper value = (ResourceWrapper) resource.getValue();
        }
    }
    if (resourceDirty != 0L) {
        BindingAdapters.bindLoading(mboundView1, resource);
    }
  }
}
