/*
 * Abstract holder for a PIN entry layout that keeps final references to the progress bar, PIN
 * input, toolbar and error text it is handed. It also has a mutable DataLoaderViewModel slot and
 * passes 1 as the first superclass argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import accountauthenticator.DataLoaderViewModel;

import com.chaos.view.PinView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class PinEntryBinding2 extends androidx.databinding.ViewDataBinding {
  public final ProgressBar progressBar;

  public final PinView pinView;

  public final Toolbar toolbar;

  public final KeysTextView errorText;

  /**
   * The constructor leaves this untouched, so it stays null until assigned.
   */
  public DataLoaderViewModel mViewModel;

  public PinEntryBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, PinView pinView, Toolbar toolbar, KeysTextView errorText) {
    super(1, _root, _bindingComponent);
    this.progressBar = progressBar;
    this.pinView = pinView;
    this.toolbar = toolbar;
    this.errorText = errorText;
  }
}
