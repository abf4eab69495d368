/*
 * Connects the daily rewards layout, rooted in a ConstraintLayout, to the view fields of
 * SettingsOptionsBinding, and evaluates no expressions of its own. The public constructor passes
 * the root, a slot count and the id table to p. The private constructor casts chosen slots of the
 * returned array into the superclass constructor. One dirty bit records that a pass is due:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class DailyRewardsBinding extends SettingsOptionsBinding {
  /**
   * Pairs each view id with a slot from 1 to 37, and slot 0 is the root. The numbers must match
   * the casts in the private constructor: for example, btnClaim is paired with 35, and
   * bindings[35] is cast to KeysButton.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.clHeader, 2);
    sViewsWithIds.put(R.id.ivPlaySummary, 3);
    sViewsWithIds.put(R.id.tvSummaryHeaderTitle, 4);
    sViewsWithIds.put(R.id.tvSummaryHeaderSubtitle, 5);
    sViewsWithIds.put(R.id.llRewards, 6);
    sViewsWithIds.put(R.id.llFirstDay, 7);
    sViewsWithIds.put(R.id.ivFirstDay, 8);
    sViewsWithIds.put(R.id.tvFirstMonthDay, 9);
    sViewsWithIds.put(R.id.tvFirstDay, 10);
    sViewsWithIds.put(R.id.llSecondDay, 11);
    sViewsWithIds.put(R.id.ivSecondDay, 12);
    sViewsWithIds.put(R.id.tvSecondMonthDay, 13);
    sViewsWithIds.put(R.id.tvSecondDay, 14);
    sViewsWithIds.put(R.id.llThirdDay, 15);
    sViewsWithIds.put(R.id.ivThirdDay, 16);
    sViewsWithIds.put(R.id.tvThirdMonthDay, 17);
    sViewsWithIds.put(R.id.tvThirdDay, 18);
    sViewsWithIds.put(R.id.llFourthDay, 19);
    sViewsWithIds.put(R.id.ivFourthDay, 20);
    sViewsWithIds.put(R.id.tvFourthMonthDay, 21);
    sViewsWithIds.put(R.id.tvFourthDay, 22);
    sViewsWithIds.put(R.id.llFifthDay, 23);
    sViewsWithIds.put(R.id.ivFifthDay, 24);
    sViewsWithIds.put(R.id.tvFifthMonthDay, 25);
    sViewsWithIds.put(R.id.tvFifthDay, 26);
    sViewsWithIds.put(R.id.llSixthDay, 27);
    sViewsWithIds.put(R.id.ivSixthDay, 28);
    sViewsWithIds.put(R.id.tvSixthMonthDay, 29);
    sViewsWithIds.put(R.id.tvSixthDay, 30);
    sViewsWithIds.put(R.id.llSeventhDay, 31);
    sViewsWithIds.put(R.id.ivSeventhDay, 32);
    sViewsWithIds.put(R.id.tvSeventhMonthDay, 33);
    sViewsWithIds.put(R.id.tvSeventhDay, 34);
    sViewsWithIds.put(R.id.btnClaim, 35);
    sViewsWithIds.put(R.id.cvClose, 36);
    sViewsWithIds.put(R.id.btnClose, 37);
  }

  /**
   * Starts with every bit set. Java assigns this after the superclass constructor returns, and
   * invalidateAll at the end of the private constructor then overwrites it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public DailyRewardsBinding(View root) {
    // 38 is one slot for the root plus the 37 ids in sViewsWithIds. Null stands where other
    // bindings pass their included layouts.
    this(root, p(root, 38, null, sViewsWithIds));
  }

  @Override
  public final void executeBindings() {
    // With nothing to evaluate, a binding pass only clears the bit, so hasPendingBindings turns
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
      return;
    }
  }

  private DailyRewardsBinding(View root, Object[] bindings) {
    // Only 23 of the 37 id slots reach the superclass. They go in alphabetical order of the view
    // names (fifth, first, fourth, second and so on), not in day order, and must match the
    // superclass constructor's parameter order.
    super(null, root, (KeysButton) bindings[35]
        , (ThrottleImageButton) bindings[37]
        , (AppCompatImageView) bindings[24]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[20]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[32]
        , (AppCompatImageView) bindings[28]
        , (AppCompatImageView) bindings[16]
        , (KeysTextView) bindings[26]
        , (KeysTextView) bindings[25]
        , (KeysTextView) bindings[10]
        , (KeysTextView) bindings[9]
        , (KeysTextView) bindings[22]
        , (KeysTextView) bindings[21]
        , (KeysTextView) bindings[14]
        , (KeysTextView) bindings[13]
        , (KeysTextView) bindings[34]
        , (KeysTextView) bindings[33]
        , (KeysTextView) bindings[30]
        , (KeysTextView) bindings[29]
        , (KeysTextView) bindings[18]
        , (KeysTextView) bindings[17]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag is cleared just above so that setRootTag can attach this binding to it.
    // invalidateAll runs last, after every field is set.
    setRootTag(root);
    invalidateAll();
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
  public final boolean setVariable(int variableId, Object variable)  {
    // Reports every variable id as set without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
