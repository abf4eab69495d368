/*
 * Minimal binding for a reward item row: it binds no variables and observes nothing, so
 * executeBindings only clears the dirty flag. The static viewIdsMap gives the row's view ids slot
 * indexes 1 to 10, and the constructor passes its three arguments straight to the parent binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class RewardItemBinding extends GaldeNorBaseBinding {

    public static final SparseIntArray viewIdsMap;
    /**
     * Starts at 0 because the constructor leaves it unset, so hasPendingBindings is false until
     * invalidateAll sets 1.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so a change notification is never accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id and value and stores nothing.
        return true;
    }

    static {
        SparseIntArray sparseIntArr = new SparseIntArray();
        viewIdsMap = sparseIntArr;
        sparseIntArr.put(com.upromania.galdenor.R.id.cvRewardItem, 1);
        viewIdsMap.put(com.upromania.galdenor.R.id.tvRewardItemDaysLeft, 2);
        viewIdsMap.put(com.upromania.galdenor.R.id.llRewardItemCategories, 3);
        viewIdsMap.put(com.upromania.galdenor.R.id.topLineBarrier, 4);
        viewIdsMap.put(com.upromania.galdenor.R.id.tvRewardItemTitle, 5);
        viewIdsMap.put(com.upromania.galdenor.R.id.llRewardCost, 6);
        viewIdsMap.put(com.upromania.galdenor.R.id.tvRewardItemCoinsNumber, 7);
        viewIdsMap.put(com.upromania.galdenor.R.id.tvRewardItemUpCoinsLabel, 8);
        viewIdsMap.put(com.upromania.galdenor.R.id.tvRewardItemOfferType, 9);
        viewIdsMap.put(com.upromania.galdenor.R.id.tvRewardItemUnblock, 10);
    }

    public RewardItemBinding(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            } else
                return true;
        }
    }
}
