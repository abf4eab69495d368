/*
 * Abstract binding pairing one icon view with one text label and an AccountPartnerSettings slot;
 * concrete subclasses implement setViewModel, and the constructor only keeps the two view
 * references, leaving viewModel null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.partners.AccountPartnerSettings;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ImageTextBinding3 extends ViewDataBinding {
   public final AppCompatImageView iconView;
   public final KeysTextView labelText;
   public AccountPartnerSettings viewModel;

   public ImageTextBinding3(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView, KeysTextView labelText) {
      super(0, _root, _bindingComponent);
      this.iconView = iconView;
      this.labelText = labelText;
   }

   public abstract void setViewModel(AccountPartnerSettings viewModel);
}
