/*
 * Holds a toolbar layout with three embedded item bindings. The constructor stores these and the
 * Toolbar, while stateHolder, a BiometricLoginViewModel, is the one field left mutable and unset,
 * so it is null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.biometric.BiometricLoginViewModel;

public abstract class GaldeNorToolbarBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The item fields hold DrawableTextBinding objects, not views.
   */
  public final DrawableTextBinding firstItem;

  public final DrawableTextBinding secondItem;

  public final DrawableTextBinding thirdItem;

  public final Toolbar toolbar;

  public BiometricLoginViewModel stateHolder;

  /**
   * @param bindingComponent The binding component responsible for resolving bindings.
   * @param view The root View in the layout.
   */
  public GaldeNorToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View view, DrawableTextBinding firstItem,
      DrawableTextBinding secondItem, DrawableTextBinding thirdItem, Toolbar toolbar) {
    super(4, view, bindingComponent);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.toolbar = toolbar;
  }

}
