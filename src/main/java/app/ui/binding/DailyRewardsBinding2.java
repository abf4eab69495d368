/*
 * Binds the daily-rewards screen. The constructor takes 38 slots of views from the root and passes
 * 23 of them to SettingsOptionsBinding: a claim button, a close button, seven day icons and
 * fourteen day texts. No variables are bound and f writes no views, so the class does only
 * dirty-flag bookkeeping. n sets the flag and calls s, f clears it, and l reports whether it is
 * set. Every flag access goes through the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class DailyRewardsBinding2 extends SettingsOptionsBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public DailyRewardsBinding2(View root) {
        // 38 covers slots 0 through 37: 0 is read as the NestedScrollView root and 1 to 37 are the
        // numbers VIEW_IDS assigns.
        this(root, androidx.databinding.ViewDataBinding.p(root, 38, null, VIEW_IDS));
    }

    // Hands the views resolved from the layout to the base binding.
    private DailyRewardsBinding2(View root, Object[] bindings) {
        // Icons come in the order fifth, first, fourth, second, seventh, sixth, third day (24, 8,
        // 20, 12, 32, 28, 16). Each text pair follows that same day order, day text first and then
        // month-day text, for example 26 then 25 for the fifth day. Each cast's position must line
        // up with the matching SettingsOptionsBinding parameter.
        super(
                null,
                root,
                (KeysButton) bindings[35],
                (ThrottleImageButton) bindings[37],
                (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[32],
                (AppCompatImageView) bindings[28],
                (AppCompatImageView) bindings[16],
                (KeysTextView) bindings[26],
                (KeysTextView) bindings[25],
                (KeysTextView) bindings[10],
                (KeysTextView) bindings[9],
                (KeysTextView) bindings[22],
                (KeysTextView) bindings[21],
                (KeysTextView) bindings[14],
                (KeysTextView) bindings[13],
                (KeysTextView) bindings[34],
                (KeysTextView) bindings[33],
                (KeysTextView) bindings[30],
                (KeysTextView) bindings[29],
                (KeysTextView) bindings[18],
                (KeysTextView) bindings[17]
        );
        // All bits are set here, and the n call two lines down replaces this with 1.
        dirtyFlags = ((long) -1);
        ((NestedScrollView) bindings[0]).setTag(null);
        v(root);
        n();
    }

    //region methods
    @java.lang.Override
    public final boolean w(int variableId, java.lang.Object viewModel) {
        // Accepts any variable id and value without keeping it, because no field here stores a
        // view model.
        return true;
    }

    @java.lang.Override
    public final boolean q(
            int localFieldId, int variableId, java.lang.Object obj
    ) {
        // With no observed fields, every change report gives false.
        return false;
    }

    @java.lang.Override
    public final void f() {
        synchronized (DailyRewardsBinding2.this) {
            // Clears the flags under the lock; no view is written here.
            dirtyFlags = 0;
        }
    }

    @java.lang.Override
    public final void n() {
        synchronized (DailyRewardsBinding2.this) {
            // Assignment drops any earlier bits, and 1 alone keeps l returning true until f runs.
            dirtyFlags = 1;
        }
        s();
    }

    @java.lang.Override
    public final boolean l() {
        synchronized (DailyRewardsBinding2.this) {
            // Read under the same lock that n and f hold while writing, so the 64-bit value is
            // never seen half-written.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    //endregion methods

    static {
        // Ids 1 to 37 run through seven day groups, each of row, icon, month-day text and day text
        // (first day 7 to 10, seventh 31 to 34), then the claim button and the close controls.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.clHeader, 2);
        VIEW_IDS.put(R.id.ivPlaySummary, 3);
        VIEW_IDS.put(R.id.tvSummaryHeaderTitle, 4);
        VIEW_IDS.put(R.id.tvSummaryHeaderSubtitle, 5);
        VIEW_IDS.put(R.id.llRewards, 6);
        VIEW_IDS.put(R.id.llFirstDay, 7);
        VIEW_IDS.put(R.id.ivFirstDay, 8);
        VIEW_IDS.put(R.id.tvFirstMonthDay, 9);
        VIEW_IDS.put(R.id.tvFirstDay, 10);
        VIEW_IDS.put(R.id.llSecondDay, 11);
        VIEW_IDS.put(R.id.ivSecondDay, 12);
        VIEW_IDS.put(R.id.tvSecondMonthDay, 13);
        VIEW_IDS.put(R.id.tvSecondDay, 14);
        VIEW_IDS.put(R.id.llThirdDay, 15);
        VIEW_IDS.put(R.id.ivThirdDay, 16);
        VIEW_IDS.put(R.id.tvThirdMonthDay, 17);
        VIEW_IDS.put(R.id.tvThirdDay, 18);
        VIEW_IDS.put(R.id.llFourthDay, 19);
        VIEW_IDS.put(R.id.ivFourthDay, 20);
        VIEW_IDS.put(R.id.tvFourthMonthDay, 21);
        VIEW_IDS.put(R.id.tvFourthDay, 22);
        VIEW_IDS.put(R.id.llFifthDay, 23);
        VIEW_IDS.put(R.id.ivFifthDay, 24);
        VIEW_IDS.put(R.id.tvFifthMonthDay, 25);
        VIEW_IDS.put(R.id.tvFifthDay, 26);
        VIEW_IDS.put(R.id.llSixthDay, 27);
        VIEW_IDS.put(R.id.ivSixthDay, 28);
        VIEW_IDS.put(R.id.tvSixthMonthDay, 29);
        VIEW_IDS.put(R.id.tvSixthDay, 30);
        VIEW_IDS.put(R.id.llSeventhDay, 31);
        VIEW_IDS.put(R.id.ivSeventhDay, 32);
        VIEW_IDS.put(R.id.tvSeventhMonthDay, 33);
        VIEW_IDS.put(R.id.tvSeventhDay, 34);
        VIEW_IDS.put(R.id.btnClaim, 35);
        VIEW_IDS.put(R.id.cvClose, 36);
        VIEW_IDS.put(R.id.btnClose, 37);
    }
}
