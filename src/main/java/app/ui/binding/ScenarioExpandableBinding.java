/*
 * Binds an expandable scenario layout and hands its eight views unchanged to RecyclerPanelBinding.
 * The views are a header layout, an icon, an arrow, a sub-item container, a RecyclerView, two text
 * views and a view above the sub-items. This class writes no view values: f() only clears the
 * dirty mask, n() sets it to 0x1, and l() reports a non-zero mask. w() returns true and q()
 * returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class ScenarioExpandableBinding extends RecyclerPanelBinding {

  /**
   * Maps nine ids to indices 1 through 9, including the vDividerTop view and the
   * rvScenarioExpandedAmounts list.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clScenarioHeaderSections, 1);
    sViewsWithIds.put(R.id.ivScenarioIcon, 2);
    sViewsWithIds.put(R.id.tvScenarioTitle, 3);
    sViewsWithIds.put(R.id.tvScenarioSubtitle, 4);
    sViewsWithIds.put(R.id.ivArrow, 5);
    sViewsWithIds.put(R.id.clScenarioExpandedSections, 6);
    sViewsWithIds.put(R.id.vDividerTop, 7);
    sViewsWithIds.put(R.id.tvScenarioExpandedSubtitle, 8);
    sViewsWithIds.put(R.id.rvScenarioExpandedAmounts, 9);
  }

  public long mDirtyFlags;

  public ScenarioExpandableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      ConstraintLayout clRoot, AppCompatImageView iconImageView,
      AppCompatImageView arrow, LinearLayout llSubItemsContainer,
      RecyclerView subitemRecyclerView, KeysTextView scenarioTitleTextView,
      KeysTextView scenarioSubtitleTextView, View aboveSubitemsView) {
    // Forwards the views in the order received. The two KeysTextView parameters share a type, so
    // swapping title and subtitle would still compile.
    super(bindingComponent, root, clRoot, iconImageView, arrow, llSubItemsContainer,
        subitemRecyclerView, scenarioTitleTextView, scenarioSubtitleTextView, aboveSubitemsView);
  }

  @Override
  public void f() {
    // Only clears the mask; after this, l() returns false until n() runs again.
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
  @Override
  public boolean l() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void n() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    s();
  }
  @Override
  public boolean w(int localFieldId, @Nullable Object variable) {
    // Returns true for any field id and value without reading either one.
    return true;
  }

  @Override
  public boolean q(int id, int fieldId, Object component) {
    return false;
  }
}
