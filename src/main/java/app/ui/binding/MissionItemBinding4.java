/*
 * Binding for a mission item layout that maps ten view ids to slots 1 to 10 and hands its views to
 * UpPlayCategoriesBinding. It binds no values: f() only clears mDirtyFlags, w() accepts any
 * variable without storing it, and q() never reports a change. The only state is the single bit
 * that n() sets, which lets l() report pending work until the next f().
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

public final class MissionItemBinding4 extends UpPlayCategoriesBinding {

    /**
     * Filled once in the static block below, with ten ids mapped to slots 1 to 10.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cvItemImage, 1);
        viewIds.put(R.id.ivItemImage, 2);
        viewIds.put(R.id.lpiMissionItemProgress, 3);
        viewIds.put(R.id.upPlayCategoriesView, 4);
        viewIds.put(R.id.llUpCoins, 5);
        viewIds.put(R.id.ivUpCoin, 6);
        viewIds.put(R.id.tvMissionItemCoinsNumber, 7);
        viewIds.put(R.id.tvMissionItemUpCoinsLabel, 8);
        viewIds.put(R.id.tvMissionItemTitle, 9);
        viewIds.put(R.id.tvMissionItemDaysLeft, 10);
    }

    /**
     * Starts at 0 because the constructor does not call n(); l() stays false until n() sets bit 1.
     */
    public long mDirtyFlags;

    @Override
    public final void f() {
        // Clearing the flags is the whole pass, since no bound value depends on them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Returns true for every variableId and discards the value.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Always false, so no observed field ever sets a dirty bit here.
        return false;
    }

    public MissionItemBinding4(DataBindingComponent bindingComponent, View root,
                               AppCompatImageView ivItemImage, LinearProgressIndicator lpiMissionItemProgress,
                               KeysTextView tvMissionItemCoinsNumber, KeysTextView tvMissionItemDaysLeft,
                               KeysTextView tvMissionItemTitle, UpPlayCategoriesView upPlayCategoriesView) {
        super(bindingComponent, root, ivItemImage, lpiMissionItemProgress, tvMissionItemCoinsNumber,
                tvMissionItemDaysLeft, tvMissionItemTitle, upPlayCategoriesView);
    }
}
