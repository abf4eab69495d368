/*
 * Abstract binding for a screen with a toolbar and a recycler list, carrying an account
 * notifications view model field that this class declares but never assigns.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.AccountNotificationsViewModel;

public abstract class ListToolbarBinding extends ViewDataBinding {

  public final RecyclerView list;

  public final Toolbar toolbar;

  public AccountNotificationsViewModel mViewModel;

  public ListToolbarBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView list,
      Toolbar toolbar) {
    // Passes 1 where the other abstract bindings here pass 0.
    super(1, _root, _bindingComponent);
    this.list = list;
    this.toolbar = toolbar;
  }
}
