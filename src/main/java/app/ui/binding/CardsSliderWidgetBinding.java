/*
 * Supplies the CardsSliderCompactBinding bookkeeping for a layout whose single view, the cards
 * slider, is passed in; nothing is bound from data, so f() only clears dirtyFlags. dirtyFlags
 * starts at 0 because the constructor does not call n(), which later sets 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.compact.CardsSliderCompactWidgetLayout;
import com.upromania.galdenor.R;

public final class CardsSliderWidgetBinding extends CardsSliderCompactBinding {
  @Nullable
  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    VIEWS_BY_ID.put(R.id.cardsSliderWidget, 1);
  }

  public long dirtyFlags;

  public CardsSliderWidgetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      CardsSliderCompactWidgetLayout cardsSliderWidget) {
    super(bindingComponent, root, cardsSliderWidget);
  }

  @Override
  public final void n() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    s();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any variable id and value by returning true, but stores nothing and sets no flag.
   */
  @Override
  public final boolean w(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
