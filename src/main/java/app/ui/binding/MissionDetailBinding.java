/*
 * Binds the mission-detail screen and keeps a progress overlay in step with the bound
 * MissionViewState. The constructor hands 17 views to PlayMainBinding, keeps progressContainer for
 * itself and calls n, which sets bit 4. Three bits in dirtyFlags record what changed: 4 from n, 2
 * when w stores a new MissionViewState, and 1 when q reports that local field 0, the
 * actionIsExecuting LiveData, changed. f takes and clears the flags under the lock. If any of the
 * three bits was set, f reads actionIsExecuting again and passes it to x for slot 0 and, with
 * progressContainer, to BindingAdapters.bindLoadingVisibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories.UpPlayCategoriesView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.upromania.galdenor.R;

import app.adapters.BindingAdapters;
import upplay2.MissionViewState;

public final class MissionDetailBinding extends PlayMainBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public MissionDetailBinding(View root) {
        // 23 covers slots 0 to 22: 0 is the CoordinatorLayout root, 1 is read as progressContainer
        // although VIEW_IDS assigns no id to 1, and 2 to 22 are the mapped ids.
        this(root, androidx.databinding.ViewDataBinding.p(root, 23, null, VIEW_IDS));
    }

    // Hands the views resolved from the layout to the base binding.
    private MissionDetailBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (AppBarLayout) bindings[2],
                (KeysButton) bindings[20],
                (View) bindings[13],
                (FrameLayout) bindings[17],
                (AppCompatImageView) bindings[3],
                (LinearProgressIndicator) bindings[18],
                (NestedScrollView) bindings[5],
                (RecyclerView) bindings[22],
                (Toolbar) bindings[4],
                (KeysTextView) bindings[11],
                (KeysTextView) bindings[14],
                (KeysTextView) bindings[19],
                (KeysTextView) bindings[16],
                (KeysTextView) bindings[9],
                (KeysTextView) bindings[12],
                (UpPlayCategoriesView) bindings[8],
                (View) bindings[15]
        );
        // All bits are set here; n at the end of the constructor narrows this to 4, which still
        // falls inside f's mask of 7.
        dirtyFlags = ((long) -1);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Kept on this class rather than passed to PlayMainBinding, and f passes it to
        // bindLoadingVisibility on each rebind.
        progressContainer = (FrameLayout) bindings[1];
        progressContainer.setTag(null);
        v(root);
        n();
    }

    public final FrameLayout progressContainer;

    /** The bound screen state (setVariable). */
    public MissionViewState viewModel;

    @java.lang.Override
    public final boolean w(int variableId, java.lang.Object viewModel) {
        // Every variable id lands here: a value that is not a MissionViewState throws
        // ClassCastException, and null is stored as is.
        this.viewModel = (MissionViewState) viewModel;
        synchronized (MissionDetailBinding.this) {
            // OR keeps a pending bit 1 or 4, so f still acts on those.
            dirtyFlags |= 2;
        }
        c(18);
        s();
        return true;
    }

    @java.lang.Override
    public final boolean q(
            int localFieldId, int variableId,
            java.lang.Object obj
    ) {
        // Only local field 0 is handled, the slot f passes actionIsExecuting to; any other field
        // id ends at false.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.LiveData viewModelActionIsExecuting = (androidx.lifecycle.LiveData) obj;
                // Only variableId 0 sets bit 1, and any other id for field 0 also falls through to
                // false.
                if (variableId == 0) {
                    synchronized (MissionDetailBinding.this) {
                        dirtyFlags |= 1;
                        return true;
                    }
                }
        }
        return false;
    }

    //region methods
    @java.lang.Override
    public final void f() {
        long dirtyFlags;
        synchronized (MissionDetailBinding.this) {
            // The flags are copied and cleared in one locked step, so a change marked while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MissionViewState viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelActionIsExecuting = null;

        // Mask 7 is 1 | 2 | 4, so a LiveData change, a new view state or n all lead here. For
        // example, after w alone the flags are 2, and 2 & 7 = 2, so the branch runs.
        if ((dirtyFlags & 7) != 0) {
            // With a null view state the LiveData reference stays null, and that null is what is
            // passed on below.
            if (viewModel != null) {
                viewModelActionIsExecuting = viewModel.actionIsExecuting;
            }
            // Runs on every pass through this branch, so slot 0 is handed whichever LiveData the
            // current view state holds, or null.
            x(0, viewModelActionIsExecuting);

            if (viewModelActionIsExecuting != null) {
                ResourceWrapper viewModelActionIsExecutingGet = (ResourceWrapper) viewModelActionIsExecuting.getValue();
            }
        }

        if ((dirtyFlags & 7) != 0) {
            // The adapter receives the LiveData object itself, not its current value.
            BindingAdapters.bindLoadingVisibility(progressContainer, viewModelActionIsExecuting);
        }
    }

    @java.lang.Override
    public final void n() {
        synchronized (MissionDetailBinding.this) {
            // Plain assignment of bit 4, which f's mask of 7 still covers.
            dirtyFlags = 4;
        }
        s();
    }

    @java.lang.Override
    public final boolean l() {
        synchronized (MissionDetailBinding.this) {
            // Read under the lock that guards every flag write; any nonzero value counts as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    //endregion methods

    static {
        // Ids start at 2, because slot 0 goes to the root and slot 1 to progressContainer.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBarLayout, 2);
        VIEW_IDS.put(R.id.ivMissionItemImage, 3);
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.nsvContent, 5);
        VIEW_IDS.put(R.id.clContent, 6);
        VIEW_IDS.put(R.id.clMissionSummary, 7);
        VIEW_IDS.put(R.id.upPlayCategoriesView, 8);
        VIEW_IDS.put(R.id.tvMissionItemTitle, 9);
        VIEW_IDS.put(R.id.ivUpCoin, 10);
        VIEW_IDS.put(R.id.tvMissionItemCoinsNumber, 11);
        VIEW_IDS.put(R.id.tvMissionItemUpCoinsLabel, 12);
        VIEW_IDS.put(R.id.dividerBetweenOptions, 13);
        VIEW_IDS.put(R.id.tvMissionItemDaysLeft, 14);
        VIEW_IDS.put(R.id.vDividerSummary, 15);
        VIEW_IDS.put(R.id.tvMissionItemSubtitle, 16);
        VIEW_IDS.put(R.id.flMissionItemProgress, 17);
        VIEW_IDS.put(R.id.lpiMissionItemProgress, 18);
        VIEW_IDS.put(R.id.tvMissionItemProgress, 19);
        VIEW_IDS.put(R.id.btnShowMissionPartner, 20);
        VIEW_IDS.put(R.id.tvExploreMoreMissions, 21);
        VIEW_IDS.put(R.id.rvUpPlayDashboardMissions, 22);
    }
}
