/*
 * Puts the name of the bound mission into valueView and tracks pending work as bits. setMission
 * raises bit 0x1 and n() sets bit 0x2. f() takes and clears the bits under the lock and writes the
 * name when either bit was set, while l() reports pending bits. w() and q() refuse every variable
 * and field change, so setMission is the only input this class handles.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories.UpPlayCategoriesView;
import com.upromania.galdenor.R;

public final class MissionItemBinding3 extends UpPlayMissionBinding {
    // maps view ids to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Slots 2 to 7 are listed for the card, days left, categories, coins, coin label and share
        // icon views.
        sViewIds.put(R.id.cardView, 2);
        sViewIds.put(R.id.tvMissionItemDaysLeft, 3);
        sViewIds.put(R.id.upPlayCategoriesView, 4);
        sViewIds.put(R.id.tvMissionItemCoinsNumber, 5);
        sViewIds.put(R.id.tvMissionItemUpCoinsLabel, 6);
        sViewIds.put(R.id.ivMissionItemShare, 7);
    }

    public MissionItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView tvMissionItemCoinsNumber, AppCompatTextView tvMissionItemDaysLeft, AppCompatTextView tvMissionItemRewardValue, UpPlayCategoriesView upPlayCategoriesView) {
        super(bindingComponent, root, tvMissionItemCoinsNumber, tvMissionItemDaysLeft, tvMissionItemRewardValue, upPlayCategoriesView);
    }
    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock lets a setMission that arrives during
            // this pass leave its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String missionName = null;
        com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionItemResponse mission = mMission;

        // After n() the flags are 0x2, and 0x2 & 0x3 = 2; after setMission they include 0x1, and
        // 0x1 & 0x3 = 1. Either case refreshes the name.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null mission leaves the name null, and setText receives that null.
                if (mission != null) {
                    // read mission.getName()
                    missionName = mission.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.valueView, missionName);
        }
    }
    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized (this) {
            // Assignment drops any pending 0x1, which does no harm because f() treats 0x1 and 0x2
            // alike.
            mDirtyFlags = 0x2L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final void setMission(com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionItemResponse Item) {
        // The mission is stored before bit 0x1 is raised, so an f() that sees the bit reads the
        // new mission.
        this.mMission = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c(9);
        super.s();
    }
    // dirty flag
    public long mDirtyFlags;
}
