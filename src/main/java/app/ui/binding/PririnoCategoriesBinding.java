/*
 * Binds a categories list screen with a toolbar to a CategoriesBenefitsViewModel. The LiveData
 * from getLoadingState feeds bindResourceState on a FrameLayout container. The constructor
 * resolves six view slots, passes the list, title and toolbar to the superclass, takes slot 1 as
 * the container and ends with n. w flags 0x2 for a new view model, q flags 0x1 when the LiveData
 * reports field 0, and f clears all flags at once and rebinds when any bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import benefits.categories.CategoriesBenefitsViewModel;
import app.adapters.BindingAdapters;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class PririnoCategoriesBinding extends ToolbarRecyclerBinding {
  /**
   * Ids for slots 2 to 5; slots 0 and 1, the root ConstraintLayout and the container, are not in
   * this table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.textViewToolbarTitle, 4);
    sViewsWithIds.put(R.id.rvPririnoCategories, 5);
  }

  public final FrameLayout container;

  /**
   * Starts at -1, but n in the constructor overwrites it with 0x4 before any pass.
   */
  public long mDirtyFlags = -1L;

  public PririnoCategoriesBinding(View root) {
    // No include table is passed; 6 covers slots 0 to 5, the highest index the private constructor
    // reads.
    this(root, androidx.databinding.ViewDataBinding.p(root, 6, null, sViewsWithIds));
  }

  // The layout's views are resolved once and shared with the superclass constructor.
  private PririnoCategoriesBinding(View root, Object[] bindings) {
    // Slot 5 is cast to RecyclerView, 4 to KeysTextView and 3 to Toolbar; these must match the id
    // table or construction throws ClassCastException.
    super(null, root, (RecyclerView) bindings[5], (KeysTextView) bindings[4], (Toolbar) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.container = (FrameLayout) bindings[1];
    this.container.setTag(null);
    // n runs after all fields are assigned so the first pass sees bit 0x4.
    v(root);
    n();
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData categoriesBenefitsViewModelLoadingState = null;
    CategoriesBenefitsViewModel categoriesBenefitsViewModel = viewModel;

    // With bits 0x1, 0x2 and 0x4 in use, 0x7 makes any pending change re-read the LiveData from
    // the current view model.
    if ((dirtyFlags & 0x7L) != 0) {
        if (categoriesBenefitsViewModel != null) {
          // A null view model leaves the LiveData null, and the container is then bound to null.
          categoriesBenefitsViewModelLoadingState = categoriesBenefitsViewModel.getLoadingState();
        }
        x(0, categoriesBenefitsViewModelLoadingState);

        if (categoriesBenefitsViewModelLoadingState != null) {
          ResourceWrapper categoriesBenefitsViewModelLoadingStateGetData = (ResourceWrapper) categoriesBenefitsViewModelLoadingState.getValue();
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {
      BindingAdapters.bindResourceState(this.container, categoriesBenefitsViewModelLoadingState);
    }
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      // Assignment discards 0x1 and 0x2, which f does not need separately because 0x4 alone passes
      // the 0x7 test.
      mDirtyFlags = 0x4L;
    }
    s();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Only local field 0 is known; other ids return false and mark nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingState((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData ViewModelLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean w(int variableId, Object variable)  {
    // variableId is ignored; anything but a CategoriesBenefitsViewModel or null throws
    // ClassCastException.
    this.viewModel = (CategoriesBenefitsViewModel) variable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    c(18);
    s();
    return true;
  }
}
