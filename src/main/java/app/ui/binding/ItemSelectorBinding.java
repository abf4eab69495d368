/*
 * Abstract binding that exposes an icon image and a text label as final fields, set in the
 * constructor. It also holds a public, non-final mViewModel of type HomeOffersSliderWidgetItem.
 * Subclasses must implement setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.widget.HomeOffersSliderWidgetItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ItemSelectorBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final KeysTextView label;

  public HomeOffersSliderWidgetItem mViewModel;

  public ItemSelectorBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, KeysTextView label) {
    super(0, _root, _bindingComponent);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setViewModel(HomeOffersSliderWidgetItem viewModel);
}
