/*
 * Abstract view binding that holds direct references to a layout's primary button, close button,
 * list and nested header binding, plus a DataViewModel slot. The constructor only stores these
 * references, so viewModel is null until something assigns it, and concrete subclasses supply
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel3.DataViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class ButtonsListBinding extends ViewDataBinding {
   public final KeysButton primaryButton;
   public final ThrottleImageButton closeButton;
   /**
    * headerBar is itself a binding object for an included layout, not a plain view, so its own
    * views are reached through it.
    */
   public final LottieEmptyStateBinding headerBar;
   public final RecyclerView itemsList;
   public DataViewModel viewModel;

   public ButtonsListBinding(DataBindingComponent _bindingComponent, View _root, KeysButton primaryButton, ThrottleImageButton closeButton, LottieEmptyStateBinding headerBar, RecyclerView itemsList) {
      super(2, _root, _bindingComponent);
      this.primaryButton = primaryButton;
      this.closeButton = closeButton;
      this.headerBar = headerBar;
      this.itemsList = itemsList;
   }

   public abstract void setViewModel(DataViewModel viewModel);
}
