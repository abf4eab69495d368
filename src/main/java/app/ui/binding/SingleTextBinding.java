/*
 * Shows the value of a savings calculator scenario item in one text view. n() sets bit 0x2, l()
 * reports pending bits, and f() reads textModel's value and writes it to titleView. w() and q()
 * accept nothing, so the model is supplied by assigning textModel directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

import app.amount.SavingsCalculatorCategoryScenarioItemValueResponse;
import app.util6.TextBindingAdapter;

public final class SingleTextBinding extends ViewDataBinding {

  public final ConstraintLayout container;
  public final KeysTextView titleView;

  /**
   * Assigning this field raises no dirty bit; the new value is shown only the next time f() runs
   * with a bit pending.
   */
  public SavingsCalculatorCategoryScenarioItemValueResponse textModel;

  public long mDirtyFlags;

  public SingleTextBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, KeysTextView titleView) {
    super(0, root, bindingComponent);
    this.container=container;
    this.titleView=titleView;
  }

  @Override
  public final boolean w(int variableId, Object variable) {
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    s();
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
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textModelValue = null;
    SavingsCalculatorCategoryScenarioItemValueResponse textModel = this.textModel;

    // The 0x2 bit from n() matches the 0x3 mask: 0x2 & 0x3 is 0x2.
    if ((dirtyFlags & 0x3L) != 0) {



      if (textModel != null) {
        // read textModel.value
        textModelValue = textModel.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model, or a model whose value is null, the text is set to null.
      TextBindingAdapter.setText(this.titleView, textModelValue);
    }
  }

}
