/*
 * Binds a system settings screen to a BiometricLoginViewModel; the screen has a toolbar and rows
 * for screen reader, color contrast, text size, reduce motion and landscape support.
 * resultLiveData drives bindResourceState on a FrameLayout container. The constructor resolves 29
 * view slots, passes three to the superclass and takes slot 1 as the container before calling n.
 * Dirty bits are 0x1 from q on a LiveData change, 0x2 from w on a new view model and 0x4 from n,
 * all cleared together in f.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.biometric.BiometricLoginViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

import app.adapters.BindingAdapters;

public final class SystemSettingsBinding extends ToolbarBinding {
  /**
   * Ids for slots 2 to 28: the toolbar area, the system settings row, and five groups of
   * container, image, title and subtitle views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.textViewToolbarTitle, 4);
    sViewsWithIds.put(R.id.flSystemSettings, 5);
    sViewsWithIds.put(R.id.system_settings_title_text_view, 6);
    sViewsWithIds.put(R.id.system_settings_subtitle_text_view, 7);
    sViewsWithIds.put(R.id.iv_chevron, 8);
    sViewsWithIds.put(R.id.screen_reader_container, 9);
    sViewsWithIds.put(R.id.screen_reader_image_view, 10);
    sViewsWithIds.put(R.id.screen_reader_title_text_view, 11);
    sViewsWithIds.put(R.id.screen_reader_subtitle_text_view, 12);
    sViewsWithIds.put(R.id.color_contrast_container, 13);
    sViewsWithIds.put(R.id.color_contrast_image_view, 14);
    sViewsWithIds.put(R.id.color_contrast_title_text_view, 15);
    sViewsWithIds.put(R.id.color_contrast_subtitle_text_view, 16);
    sViewsWithIds.put(R.id.adjust_text_size_container, 17);
    sViewsWithIds.put(R.id.adjust_text_size_image_view, 18);
    sViewsWithIds.put(R.id.adjust_text_size_title_text_view, 19);
    sViewsWithIds.put(R.id.adjust_text_size_subtitle_text_view, 20);
    sViewsWithIds.put(R.id.reduce_motion_container, 21);
    sViewsWithIds.put(R.id.reduce_motion_image_view, 22);
    sViewsWithIds.put(R.id.reduce_motion_title_text_view, 23);
    sViewsWithIds.put(R.id.reduce_motion_subtitle_text_view, 24);
    sViewsWithIds.put(R.id.landscape_support_container, 25);
    sViewsWithIds.put(R.id.landscape_support_image_view, 26);
    sViewsWithIds.put(R.id.landscape_support_title_text_view, 27);
    sViewsWithIds.put(R.id.landscape_support_subtitle_text_view, 28);
  }

  public final FrameLayout container;

  /**
   * Starts at -1, but n overwrites it with 0x4 in the constructor.
   */
  public long mDirtyFlags = -1L;

  public SystemSettingsBinding(View root) {
    // 29 slots because the highest index in the id table is 28; no include table is passed.
    this(root, androidx.databinding.ViewDataBinding.p(root, 29, null, sViewsWithIds));
  }

  // The layout's views are resolved once and shared with the superclass constructor.
  private SystemSettingsBinding(View root, Object[] bindings) {
    // The superclass gets slot 5 (flSystemSettings), slot 25 (landscape_support_container) and
    // slot 3 (toolbar); renumbering the id table shifts these casts.
    super(null, root, (FrameLayout) bindings[5], (ConstraintLayout) bindings[25], (Toolbar) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.container = (FrameLayout) bindings[1];
    this.container.setTag(null);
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
    androidx.lifecycle.LiveData biometricLoginViewModelResultLiveData = null;
    // mViewModel is the inherited field that w assigns; no field of that name is declared here.
    BiometricLoginViewModel biometricLoginViewModel = mViewModel;

    // Example: a new resultLiveData value sets 0x1, and 0x1 & 0x7 = 0x1, so the LiveData is
    // fetched again from the current view model and rebound.
    if ((dirtyFlags & 0x7L) != 0) {
        if (biometricLoginViewModel != null) {
          biometricLoginViewModelResultLiveData = biometricLoginViewModel.resultLiveData;
        }
        // Local field id 0 is the id q routes to onChangeViewModelResult; x is called even when
        // the LiveData is null.
        x(0, biometricLoginViewModelResultLiveData);

        if (biometricLoginViewModelResultLiveData != null) {
          ResourceWrapper biometricLoginViewModelResultGetData = (ResourceWrapper) biometricLoginViewModelResultLiveData.getValue();
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {
      // A null view model or resultLiveData passes null to bindResourceState.
      BindingAdapters.bindResourceState(this.container, biometricLoginViewModelResultLiveData);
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
      // Assignment drops 0x1 and 0x2, which is enough because 0x4 alone passes the 0x7 test in f.
      mDirtyFlags = 0x4L;
    }
    s();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Only local field 0 is handled; any other id returns false without setting a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelResult((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelResult(androidx.lifecycle.LiveData ViewModelResult, int fieldId) {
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
    // variableId is ignored, so the variable must be a BiometricLoginViewModel or null, or the
    // cast throws ClassCastException.
    this.mViewModel = (BiometricLoginViewModel) variable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    c(18);
    s();
    return true;
  }
}
