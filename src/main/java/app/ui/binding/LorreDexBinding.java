/*
 * Binds a grid of six included benefit option items, each held as a BaseCardRowBinding, plus a
 * description text view. It evaluates no expressions of its own; it tracks changes in a bit mask
 * and hands every pass to the six items. q sends a change report from each item to its own
 * handler, which sets that item's bit, while invalidateAll sets a separate full-rebind bit.
 * executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner all visit the items in
 * the same order: three, six, five, two, one, four.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class LorreDexBinding extends BenefitGridBinding {
  /**
   * Nine slots, 0 to 8. The call below uses 1, and 2 to 7, where the same item layout appears six
   * times, and sViewsWithIds uses 8.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes.E(
          1,
          new String[]{"galdenor_item_pririno_benefit_option_selector", "galdenor_item_pririno_benefit_option_selector", "galdenor_item_pririno_benefit_option_selector", "galdenor_item_pririno_benefit_option_selector", "galdenor_item_pririno_benefit_option_selector", "galdenor_item_pririno_benefit_option_selector"},
          new int[]{2, 3, 4, 5, 6, 7},
          new int[]{R.layout.galdenor_item_pririno_benefit_option_selector, R.layout.galdenor_item_pririno_benefit_option_selector, R.layout.galdenor_item_pririno_benefit_option_selector, R.layout.galdenor_item_pririno_benefit_option_selector, R.layout.galdenor_item_pririno_benefit_option_selector, R.layout.galdenor_item_pririno_benefit_option_selector});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvBenefitOptionDescription, 8);
  }

  /**
   * Bits 0x1 to 0x20 belong to items one to six, and 0x40 marks a full invalidation. The field
   * starts at 0 because the constructor never calls invalidateAll.
   */
  public long mDirtyFlags;

  public LorreDexBinding(DataBindingComponent bindingComponent, View root,
      GridLayout benefitsGrid, BaseCardRowBinding itemOne,
      BaseCardRowBinding itemTwo, BaseCardRowBinding itemThree,
      BaseCardRowBinding itemFour, BaseCardRowBinding itemFive,
      BaseCardRowBinding itemSix, KeysTextView tvBenefitOptionDescription) {
    super(bindingComponent, root, benefitsGrid, itemOne, itemTwo, itemThree, itemFour, itemFive, itemSix, tvBenefitOptionDescription);
  }

  @Override
  public final void executeBindings() {
    // Clears every bit without reading any of them, so each item runs its pending bindings on
    // every pass, whichever bit caused it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    itemThree.executePendingBindings();
    itemSix.executePendingBindings();
    itemFive.executePendingBindings();
    itemTwo.executePendingBindings();
    itemOne.executePendingBindings();
    itemFour.executePendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so item bits set earlier are replaced by 0x40. Each item is
        // invalidated separately just below.
        mDirtyFlags = 0x40L;
    }
    itemThree.invalidateAll();
    itemSix.invalidateAll();
    itemFive.invalidateAll();
    itemTwo.invalidateAll();
    itemOne.invalidateAll();
    itemFour.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns at the first item with pending work. The order changes how soon it returns, not the
    // answer.
    if (itemThree.hasPendingBindings()) {
        return true;
    }
    if (itemSix.hasPendingBindings()) {
        return true;
    }
    if (itemFive.hasPendingBindings()) {
        return true;
    }
    if (itemTwo.hasPendingBindings()) {
        return true;
    }
    if (itemOne.hasPendingBindings()) {
        return true;
    }
    if (itemFour.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  // Each included binding owns one dirty bit, set when it reports a change of all its fields
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Local field ids 0 to 5 map to items one to six, and any other id returns false. For example,
    // id 3 with field id 0 reaches onChangeItemFour, which sets 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeItemOne((BaseCardRowBinding) object, fieldId);
      case 1 :
        return onChangeItemTwo((BaseCardRowBinding) object, fieldId);
      case 2 :
        return onChangeItemThree((BaseCardRowBinding) object, fieldId);
      case 3 :
        return onChangeItemFour((BaseCardRowBinding) object, fieldId);
      case 4 :
        return onChangeItemFive((BaseCardRowBinding) object, fieldId);
      case 5 :
        return onChangeItemSix((BaseCardRowBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemOne(BaseCardRowBinding ItemOne, int fieldId) {
    // Field id 0 sets bit 0x1 and returns true. Other field ids return false and leave the flags
    // unchanged.
    if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  private boolean onChangeItemTwo(BaseCardRowBinding ItemTwo, int fieldId) {
    // Same rule as item one, with bit 0x2.
    if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }

  private boolean onChangeItemThree(BaseCardRowBinding ItemThree, int fieldId) {
    // Same rule, with bit 0x4.
    if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
    }
    return false;
  }

  private boolean onChangeItemFour(BaseCardRowBinding ItemFour, int fieldId) {
    // Same rule, with bit 0x8.
    if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x8L;
          }
          return true;
    }
    return false;
  }

  private boolean onChangeItemFive(BaseCardRowBinding ItemFive, int fieldId) {
    // Same rule, with bit 0x10.
    if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x10L;
          }
          return true;
    }
    return false;
  }

  private boolean onChangeItemSix(BaseCardRowBinding ItemSix, int fieldId) {
    // Same rule, with bit 0x20, the highest item bit, just below the 0x40 full-rebind bit.
    if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x20L;
          }
          return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Gives every item the same owner as this binding so that all six follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    itemThree.setLifecycleOwner(lifecycleOwner);
    itemSix.setLifecycleOwner(lifecycleOwner);
    itemFive.setLifecycleOwner(lifecycleOwner);
    itemTwo.setLifecycleOwner(lifecycleOwner);
    itemOne.setLifecycleOwner(lifecycleOwner);
    itemFour.setLifecycleOwner(lifecycleOwner);
  }
}
