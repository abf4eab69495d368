/*
 * Binds the calculator-categories screen to a HomeViewModel held as listSelector. Its three
 * LiveData fields drive three views: loadingState goes to bindLoadingState on contentFrame,
 * detailState's value becomes titleText, and errorState's value becomes subtitleText. dirtyFlags
 * keeps one bit per source: 0x1 errorState, 0x2 loadingState and 0x4 detailState, each set by q();
 * 0x8 when w() stores a view model; and 0x10 from n(). f() pairs each source bit with 0x18, so a
 * new view model or a full refresh rebinds every view, while a single LiveData change rebinds only
 * its own view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.BindingAdapters;
import app.savings.simulator.HomeViewModel;
import app.util6.TextBindingAdapter;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

public final class CalculatorCategoriesBinding extends ToolbarListBinding {
  /**
   * Ids map to slots 4 to 9 of the constructor's array; slots 0 to 3 are not keyed and hold the
   * root ConstraintLayout, two KeysTextViews and contentFrame.
   */
  @Nullable
  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    VIEWS_BY_ID.put(R.id.appBarLayout, 4);
    VIEWS_BY_ID.put(R.id.toolbar, 5);
    VIEWS_BY_ID.put(R.id.textViewToolbarTitle, 6);
    VIEWS_BY_ID.put(R.id.nsvContent, 7);
    VIEWS_BY_ID.put(R.id.rvCalculatorCategories, 8);
    VIEWS_BY_ID.put(R.id.btnStartSimulation, 9);
  }

  public final FrameLayout contentFrame;

  /**
   * Starts with all bits set until n() in the constructor narrows it to 0x10.
   */
  public long dirtyFlags = -1L;

  public CalculatorCategoriesBinding(@NonNull View root) {
    this(root, androidx.databinding.ViewDataBinding.p(root, 10, null, VIEWS_BY_ID));
  }

  /**
   * titleText and subtitleText are read back from the base class after super returns, so their
   * tags are cleared here along with those of contentFrame and the root.
   */
  private CalculatorCategoriesBinding(View root, Object[] bindings) {
    super(null, root, ((com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[9]), ((androidx.recyclerview.widget.RecyclerView) bindings[8]), ((androidx.appcompat.widget.Toolbar) bindings[5]), ((com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[2]), ((com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[1]));
    final androidx.constraintlayout.widget.ConstraintLayout layoutMain = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    layoutMain.setTag(null);
    final com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[4];
    final androidx.core.widget.NestedScrollView nsvContent = (androidx.core.widget.NestedScrollView) bindings[7];
    final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView textViewToolbarTitle = (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[6];
    this.contentFrame = (android.widget.FrameLayout) bindings[3];
    this.contentFrame.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    v(root);
    n();
  }

  /**
   * 0x10 is part of all four masks in f(), so the next bind refreshes all three views.
   */
  @Override
  public final void n() {
    synchronized(this) {
        dirtyFlags = 0x10L;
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
   * Casts the argument to HomeViewModel and stores it as listSelector; bit 0x8 is in masks 0x19,
   * 0x1a and 0x1c, so the next f() rereads all three LiveData. Always returns true.
   */
  @Override
  public final boolean w(int variableId, @Nullable Object variable)  {
    this.listSelector = (HomeViewModel) variable;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    // notify observers of the changed view model property
    c(18);
    s();
    return true;
  }

  /**
   * Case numbers match the first argument f() passes to x() when it reads the same LiveData: 0 for
   * errorState, 1 for loadingState, 2 for detailState.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeListSelectorErrorState((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeListSelectorLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeListSelectorDetailState((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts as a change; any other id returns false and leaves dirtyFlags as it is.
   * The two handlers below follow the same rule with bits 0x2 and 0x4.
   */
  private boolean onChangeListSelectorErrorState(androidx.lifecycle.MutableLiveData ListSelectorErrorState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListSelectorLoadingState(androidx.lifecycle.MutableLiveData ListSelectorLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListSelectorDetailState(androidx.lifecycle.MutableLiveData ListSelectorDetailState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HomeViewModel listSelector = this.listSelector;
    androidx.lifecycle.MutableLiveData listSelectorErrorState = null;
    androidx.lifecycle.MutableLiveData listSelectorLoadingState = null;
    java.lang.String listSelectorErrorStateGetValue = null;
    androidx.lifecycle.MutableLiveData listSelectorDetailState = null;
    ResourceWrapper listSelectorLoadingStateGetValue = null;
    java.lang.String listSelectorDetailStateGetValue = null;

    // 0x1f is the union of every bit, so this block is skipped only when nothing is pending.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Example: dirtyFlags 0x2 (only loadingState changed) gives 0x2 & 0x19 = 0, 0x2 & 0x1a =
        // 0x2 and 0x2 & 0x1c = 0, so only loadingState is read and only contentFrame is rebound.
        if ((dirtyFlags & 0x19L) != 0) {
                if (listSelector != null) {
                    // read listSelector.errorState
                    listSelectorErrorState = listSelector.errorState;
                }
            x(0, listSelectorErrorState);


            if (listSelectorErrorState != null) {
                // read the current value of listSelector.errorState
                listSelectorErrorStateGetValue = (java.lang.String) listSelectorErrorState.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (listSelector != null) {
                    // read listSelector.loadingState
                    listSelectorLoadingState = listSelector.loadingState;
                }
            x(1, listSelectorLoadingState);


            if (listSelectorLoadingState != null) {
                // read the current value of listSelector.loadingState
                listSelectorLoadingStateGetValue = (ResourceWrapper) listSelectorLoadingState.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (listSelector != null) {
                    // read listSelector.detailState
                    listSelectorDetailState = listSelector.detailState;
                }
            x(2, listSelectorDetailState);


            if (listSelectorDetailState != null) {
                // read the current value of listSelector.detailState
                listSelectorDetailStateGetValue = (java.lang.String) listSelectorDetailState.getValue();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {

      // bindLoadingState receives the LiveData object itself, not its value, and receives null
      // when listSelector is null.
      BindingAdapters.bindLoadingState(this.contentFrame, listSelectorLoadingState);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // A null listSelector, or a LiveData with no value yet, passes null text here, and the same
      // holds for subtitleText below.
      TextBindingAdapter.setText(this.titleText, listSelectorDetailStateGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextBindingAdapter.setText(this.subtitleText, listSelectorErrorStateGetValue);
    }
  }
}
