/*
 * Keeps the views of an invitation code entry screen: submit button, layout, input field, icon,
 * title and subtitle. It also keeps a LoginViewModel that is set after construction, and it
 * reserves one observable slot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account2.LoginViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class AbstractInvitationInputBinding extends ViewDataBinding {
  public AbstractInvitationInputBinding(DataBindingComponent bindingComponent, View root_, KeysButton submitButton, ConstraintLayout root, KeysEditTextView inputField, AppCompatImageView icon, KeysTextView titleText, KeysTextView subtitleText) {
    // root_ is the binding's root view given to ViewDataBinding; the separate root field holds the
    // ConstraintLayout passed as root.
    super(bindingComponent, root_, 1);
    this.submitButton = submitButton;
    this.root = root;
    this.inputField = inputField;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public final KeysButton submitButton;

  public final ConstraintLayout root;

  public final KeysEditTextView inputField;

  public final AppCompatImageView icon;

  public final KeysTextView titleText;

  public final KeysTextView subtitleText;

  /**
   * Not set by the constructor; stays null until assigned.
   */
  public LoginViewModel viewModel;
}
