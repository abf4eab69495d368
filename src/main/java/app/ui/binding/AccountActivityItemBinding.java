/*
 * Binds an account-activity item to a DashboardViewModel so that one FrameLayout, frameRoot,
 * follows the view model's state LiveData through BindingAdapters.bindLoadingState. Three bits in
 * dirtyFlags say why a rebind is due: 0x1 when the observed state reports fieldId 0 through q(),
 * 0x2 when w() stores a view model, and 0x4 from n(). f() takes and clears the bits under the
 * object lock, then rebinds when any of them was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.BindingAdapters;
import app.viewmodel2.DashboardViewModel;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

public final class AccountActivityItemBinding extends HeaderBindingBase {
  /**
   * Maps view ids to slots in the constructor's array; slot 0 (the root ConstraintLayout) and slot
   * 1 (frameRoot) are not keyed here.
   */
  @Nullable
  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    VIEWS_BY_ID.put(R.id.ivAccountActivityItem, 2);
    VIEWS_BY_ID.put(R.id.tvAccountActivityItemTitle, 3);
    VIEWS_BY_ID.put(R.id.tvAccountActivityItemDescription, 4);
    VIEWS_BY_ID.put(R.id.btnLogoutFromActivity, 5);
    VIEWS_BY_ID.put(R.id.cvClose, 6);
    VIEWS_BY_ID.put(R.id.btnClose, 7);
  }

  public final FrameLayout frameRoot;

  /**
   * Starts with all bits set, until the constructor's call to n() replaces them with 0x4.
   */
  public long dirtyFlags = -1L;

  public AccountActivityItemBinding(@NonNull View root) {
    this(root, androidx.databinding.ViewDataBinding.p(root, 8, null, VIEWS_BY_ID));
  }

  /**
   * Slots follow VIEWS_BY_ID; for example, btnClose at slot 7 is the first view given to the base
   * class. n() is called only after frameRoot, which f() reads, has been assigned.
   */
  private AccountActivityItemBinding(View root, Object[] bindings) {
    super(null, root, ((com.jalvedex.ro.solde.ui.views.ThrottleImageButton) bindings[7]), ((com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[5]), ((com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[4]), ((com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[3]));
    final androidx.cardview.widget.CardView cvClose = (androidx.cardview.widget.CardView) bindings[6];
    final androidx.appcompat.widget.AppCompatImageView ivAccountActivityItem = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    final androidx.constraintlayout.widget.ConstraintLayout layoutMain = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    layoutMain.setTag(null);
    this.frameRoot = (android.widget.FrameLayout) bindings[1];
    this.frameRoot.setTag(null);
    v(root);
    n();
  }

  @Override
  public final void n() {
    synchronized(this) {
        dirtyFlags = 4L;
    }
    s();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Casts the argument to DashboardViewModel, so any other type throws ClassCastException; always
   * returns true.
   */
  @Override
  public final boolean w(int variableId, @Nullable Object variable)  {
    this.viewModel = (DashboardViewModel) variable;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // notify observers of the changed view model property
    c(18);
    s();
    return true;
  }

  /**
   * An event on local field 0 with fieldId 0 sets bit 0x1 and returns true; any other field or id
   * returns false and sets no bit.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.LiveData ViewModelState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Example: right after construction the flags are 0x4, and 0x4 & 0x7 is nonzero, so state is
   * read and bound; with no view model set, null is passed to bindLoadingState.
   */
  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DashboardViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData viewModelState = null;
    ResourceWrapper viewModelStateGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
              // read viewModel.state
              viewModelState = viewModel.state;
            }
        x(0, viewModelState);


        if (viewModelState != null) {
          // read the current value of viewModel.state
          viewModelStateGetValue = (ResourceWrapper) viewModelState.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      BindingAdapters.bindLoadingState(this.frameRoot, viewModelState);
    }
  }
}
