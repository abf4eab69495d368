/*
 * Binds a mission list item; the constructor passes the divider, image, progress indicator, four
 * texts and categories view straight to the parent. No variable or observed data feeds this
 * binding, so a binding pass only clears the single dirty bit that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories.UpPlayCategoriesView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.upromania.galdenor.R;

public final class MissionItemBinding extends PlayCategoriesBinding {
  /**
   * Maps the item's layout ids to slots 1 to 11. The constructor here takes its views as arguments
   * and does not read this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cvItemImage, 1);
    sViewsWithIds.put(R.id.ivItemImage, 2);
    sViewsWithIds.put(R.id.lpiMissionItemProgress, 3);
    sViewsWithIds.put(R.id.tvMissionItemProgress, 4);
    sViewsWithIds.put(R.id.upPlayCategoriesView, 5);
    sViewsWithIds.put(R.id.tvMissionItemTitle, 6);
    sViewsWithIds.put(R.id.ivUpCoin, 7);
    sViewsWithIds.put(R.id.tvMissionItemCoinsNumber, 8);
    sViewsWithIds.put(R.id.tvMissionItemUpCoinsLabel, 9);
    sViewsWithIds.put(R.id.dividerBetweenOptions, 10);
    sViewsWithIds.put(R.id.tvMissionItemDaysLeft, 11);
  }

  /**
   * Zero at construction. invalidateAll sets it to 1, which makes hasPendingBindings return true
   * until executeBindings resets it.
   */
  public long mDirtyFlags;
  public MissionItemBinding(DataBindingComponent bindingComponent,
      View root, View dividerBetweenOptions, AppCompatImageView ivItemImage,
      LinearProgressIndicator lpiMissionItemProgress, KeysTextView tvMissionItemCoinsNumber,
      KeysTextView tvMissionItemDaysLeft, KeysTextView tvMissionItemProgress,
      KeysTextView tvMissionItemTitle, UpPlayCategoriesView upPlayCategoriesView) {
    // The argument order must match the parent's: divider, image, progress indicator, coins, days
    // left, progress text, title, categories view.
    super(bindingComponent, root, dividerBetweenOptions, ivItemImage, lpiMissionItemProgress, tvMissionItemCoinsNumber, tvMissionItemDaysLeft, tvMissionItemProgress, tvMissionItemTitle, upPlayCategoriesView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public final boolean setVariable(int variableId, Object variable) {
      // Accepts every id and ignores the value.
      return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the flags under the same lock that invalidateAll uses, so a concurrent invalidation
    // lands either before the reset or sets the bit again after it.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
