/*
 * Binds a search screen fed by a SearchViewModel's result LiveData. w() stores the view model, and
 * q() turns change reports from the empty-state binding and the result LiveData into bits of
 * mDirtyFlags. f() takes those bits, re-reads the result and passes it through
 * BindingAdapters.bindResourceState with the divider field. Empty-state animation and string ids
 * go into emptyStateLayout only on a full-rebind pass, which n() requests. Lifecycle owners and
 * pending-change checks are forwarded to that embedded binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.rx.SearchViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class GaldeNorSearchBinding extends SearchListBinding2 {

  /**
   * The include at slot 0 puts the galdenor_layout_empty_state binding into slot 2 of a ten-entry
   * view array.
   */
  public static final IncludedLayouts sIncludes;

  /**
   * Maps the remaining view ids to slot 1 and slots 3 to 9.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"galdenor_layout_empty_state"},
        new int[] {2},
        new int[] {R.layout.galdenor_layout_empty_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 1);
    sViewsWithIds.put(R.id.tvGaldeNorSearchTitle, 3);
    sViewsWithIds.put(R.id.cvSearch, 4);
    sViewsWithIds.put(R.id.llSearchBar, 5);
    sViewsWithIds.put(R.id.etSearchInput, 6);
    sViewsWithIds.put(R.id.rvSearchResults, 7);
    sViewsWithIds.put(R.id.cvClose, 8);
    sViewsWithIds.put(R.id.btnClose, 9);
  }

  /**
   * Starts at 0, and this constructor does not call n() itself, so no full rebind is set here.
   */
  public long mDirtyFlags;

  public GaldeNorSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ThrottleImageButton closeButton, LottieEmptyStateBinding emptyStateLayout,
      KeysEditTextView etSearchInput, View loading, RecyclerView rvSearchResults) {
    super(bindingComponent, root, closeButton, emptyStateLayout, etSearchInput, loading,
        rvSearchResults);
  }

  @Override
  public final void f() {
    long dirtyFlags;
    synchronized(this) {
      // Taken and cleared under the lock, so a change that arrives mid-pass sets a new bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SearchViewModel viewModel = this.viewModel;
    // 0xe covers bits 1 to 3. A result change alone (0x2) gives 0xe & 0x2 = 0x2, so the result is
    // re-read and rebound, but 0x8 & 0x2 = 0 leaves the empty-state text as it was.
    long resultDirty = 0xeL & dirtyFlags;
    androidx.lifecycle.LiveData viewModelResult = null;

    if (resultDirty != 0L) {
            if (viewModel != null) {
              // read viewModel.result
              viewModelResult = viewModel.getResult();
            }
        // Called even when the view model is null, passing null under local field id 1, the id q()
        // routes to onChangeViewModelResult.
        x(1, viewModelResult);

        if (viewModelResult != null) {
          // read viewModel.result.value
          ResourceWrapper viewModelResultValue = (ResourceWrapper) viewModelResult.getValue();
        }
    }
    if ((dirtyFlags & 0x8L) != 0L) {
        emptyStateLayout.setAnimationFile("anim_empty_state_generic.json");
        com.google.android.gms.internal.measurement.b2_2.o(d, R.string.galdenor_home_search_empty_state_message, emptyStateLayout);
        com.google.android.gms.internal.measurement.b2_2.t(d, R.string.galdenor_home_search_empty_state_title, emptyStateLayout);
    }
    if (resultDirty != 0L) {
        BindingAdapters.bindResourceState(this.divider, viewModelResult);
    }
    // Called on every pass, whatever flags were set.
    emptyStateLayout.i();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      // Own bits are checked under the lock first; the embedded binding is asked after, outside
      // the lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyStateLayout.l()) {
        return true;
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      // Assigns rather than ORs. The result is still re-read because 0xe includes 0x8.
      mDirtyFlags = 0x8L;
    }
    emptyStateLayout.n();
    s();
  }

  @Override
  public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.u(lifecycleOwner);
    emptyStateLayout.u(lifecycleOwner);
  }

  @Override
  public final boolean w(int variableId, Object variable) {
    // variableId is ignored: any other type throws ClassCastException at this cast, and null
    // leaves f() passing a null result on.
    viewModel = (SearchViewModel) variable;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    c(18);
    s();
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Id 0 is the empty-state binding and id 1 is the result LiveData; any other id reports no
    // change.
    switch (localFieldId) {
        case 0 :
            return onChangeEmptyStateLayout((LottieEmptyStateBinding) object, fieldId);
        case 1 :
            return onChangeViewModelResult((androidx.lifecycle.LiveData) object, fieldId);

        default:
            return false;
    }
  }
  private boolean onChangeEmptyStateLayout(LottieEmptyStateBinding EmptyStateLayout, int fieldId) {
    // Only fieldId 0 sets bit 0 and returns true; other field ids leave the flags untouched.
    switch (fieldId) {
        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }

    }
    return false;
  }
  private boolean onChangeViewModelResult(androidx.lifecycle.LiveData ViewModelResult, int fieldId) {
    // Same rule, setting bit 1 (0x2), which lies inside the 0xe mask in f().
    switch (fieldId) {
        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }

    }
    return false;
  }
}
// flag mapping
//    bit 0 = emptyStateLayout
//    bit 1 = viewModel.result
//    bit 2 = viewModel
//    bit 3 = full rebind
