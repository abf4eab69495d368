/*
 * Binds a cards slider widget to a BankAccountsViewModel by passing its loadingState LiveData to
 * bindResourceState on the divider view. w sets bit 0x2 for a new view model, q sets 0x1 when
 * loadingState reports field 0, and n replaces the flags with 0x4. f reads and clears the bits
 * under the lock and rebinds if any is set. The constructor only forwards views and leaves the
 * flags at zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.bankaccounts.BankAccountsViewModel;
import app.adapters.BindingAdapters;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout;
import com.upromania.galdenor.R;

public final class CardsWidgetBinding extends CardsSliderBinding {
  /**
   * Slot numbers for the loading view, the slider, the actions row and the delete and add buttons.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 2);
    sViewsWithIds.put(R.id.cardsWidget, 3);
    sViewsWithIds.put(R.id.clCardsActions, 4);
    sViewsWithIds.put(R.id.cvCardDelete, 5);
    sViewsWithIds.put(R.id.cvCardAdd, 6);
  }

  /**
   * Bits: 0x1 loadingState value changed, 0x2 view model replaced, 0x4 set by n; it has no
   * initializer, so it starts at 0.
   */
  public long mDirtyFlags;

  public CardsWidgetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      CardsSliderWidgetLayout cardsWidget, LinearLayout clCardsActions, FrameLayout cvCardAdd,
      FrameLayout cvCardDelete, View loading) {
    super(bindingComponent, root, cardsWidget, clCardsActions, cvCardAdd, cvCardDelete, loading);
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData bankAccountsViewModelLoadingState = null;
    BankAccountsViewModel bankAccountsViewModel = viewModel;

    // 0x7 covers every bit in use, so any pending change rebinds; after a loadingState update the
    // flags are 0x1, and 0x1 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {
        if (bankAccountsViewModel != null) {
          bankAccountsViewModelLoadingState = bankAccountsViewModel.loadingState;
        }
        // Local field id 0 matches the only case in q; a null LiveData is passed too when there is
        // no view model.
        x(0, bankAccountsViewModelLoadingState);

        if (bankAccountsViewModelLoadingState != null) {
          ResourceWrapper bankAccountsViewModelLoadingStateGetData = (ResourceWrapper) bankAccountsViewModelLoadingState.getValue();
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {
      // bindResourceState gets null when the view model or its loadingState is null.
      BindingAdapters.bindResourceState(this.divider, bankAccountsViewModelLoadingState);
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
      // Assignment drops 0x1 and 0x2, which f does not need separately, since 0x4 alone passes the
      // 0x7 test.
      mDirtyFlags = 0x4L;
    }
    s();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Only local field 0 exists; any other id returns false without touching the flags.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingState((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData ViewModelLoadingState, int fieldId) {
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
    // variableId is ignored; the variable must be a BankAccountsViewModel or null, or the cast
    // throws ClassCastException.
    this.viewModel = (BankAccountsViewModel) variable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    c(18);
    s();
    return true;
  }
}
