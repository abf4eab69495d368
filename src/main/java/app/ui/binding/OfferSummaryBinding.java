/*
 * Abstract binding for a summary card that exposes a throttled button and three text views
 * (subtitle, title, price) as final fields, set in the constructor. It also holds a public,
 * non-final mViewModel of type ProfileChangeConfirmationResponse.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners3.ProfileChangeConfirmationResponse;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class OfferSummaryBinding extends ViewDataBinding {
  public final ThrottleImageButton button;

  public final KeysTextView subtitleView;

  public final KeysTextView titleView;

  public final KeysTextView priceView;

  public ProfileChangeConfirmationResponse mViewModel;

  public OfferSummaryBinding(DataBindingComponent _bindingComponent, View _root,
      ThrottleImageButton button, KeysTextView subtitleView,
      KeysTextView titleView, KeysTextView priceView) {
    super(0, _root, _bindingComponent);
    this.button = button;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.priceView = priceView;
  }

  /**
   * Subclasses decide how the given model is stored and shown.
   */
  public abstract void setViewModel(ProfileChangeConfirmationResponse viewModel);
}
