/*
 * Abstract binding for a balance screen with a toolbar, three text views and two action buttons,
 * plus a BalanceViewModel slot. The constructor stores only the view references and leaves
 * viewModel null. This class declares no setter, so nothing here assigns that field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galdenor.balance.BalanceViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ToolbarActionsBinding extends ViewDataBinding {
   public final KeysButton primaryButton;
   public final KeysButton secondaryButton;
   public final KeysTextView titleText;
   public final Toolbar toolbar;
   public final KeysTextView bodyText;
   public final KeysTextView footerText;
   /**
    * A public, non-final field, so any holder of the binding can replace it.
    */
   public BalanceViewModel viewModel;

   public ToolbarActionsBinding(DataBindingComponent _bindingComponent, View _root, KeysButton primaryButton, KeysButton secondaryButton, KeysTextView titleText, Toolbar toolbar, KeysTextView bodyText, KeysTextView footerText) {
      super(1, _root, _bindingComponent);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.titleText = titleText;
      this.toolbar = toolbar;
      this.bodyText = bodyText;
      this.footerText = footerText;
   }
}
