/*
 * Holds a toolbar with start and end actions, each a DrawableTextBinding, and a
 * BiometricLoginViewModel assigned later; three observable slots are reserved.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.biometric.BiometricLoginViewModel;

public abstract class AbstractToolbarBinding2 extends ViewDataBinding {
  public AbstractToolbarBinding2(DataBindingComponent bindingComponent, View root_, DrawableTextBinding startAction, DrawableTextBinding endAction, Toolbar toolbar) {
    super(bindingComponent, root_, 3);
    this.startAction = startAction;
    this.endAction = endAction;
    this.toolbar = toolbar;
  }

  /**
   * These are nested bindings rather than views; reach the action views through them.
   */
  public final DrawableTextBinding startAction;

  public final DrawableTextBinding endAction;

  public final Toolbar toolbar;

  public BiometricLoginViewModel viewModel;
}
