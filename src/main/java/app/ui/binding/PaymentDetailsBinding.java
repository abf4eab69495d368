/*
 * Abstract binding for a payment details row that exposes seven views as final fields, each set
 * once in the constructor. They are two images (an icon and an arrow), four text views (label,
 * value, title, subtitle) and a plain View used as the divider. It declares no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class PaymentDetailsBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final KeysTextView label;

  public final AppCompatImageView arrowIcon;

  public final KeysTextView valueText;

  public final KeysTextView titleText;

  public final KeysTextView subtitleText;

  public final View divider;

  public PaymentDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, KeysTextView label,
      AppCompatImageView arrowIcon, KeysTextView valueText, KeysTextView titleText,
      KeysTextView subtitleText, View divider) {
    super(0, _root, _bindingComponent);
    this.icon = icon;
    this.label = label;
    this.arrowIcon = arrowIcon;
    this.valueText = valueText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
