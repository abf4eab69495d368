/*
 * Abstract binding for a card with left and right icons and three text views, tied to an inbox
 * message item as its view model. Subclasses supply setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

import galdenor.inbox.InboxMessageItem;

public abstract class InfoCardBinding extends ViewDataBinding {

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final KeysTextView titleText;

  public final KeysTextView subtitleText;

  public final KeysTextView actionText;

  /**
   * This class never assigns it, so it stays null until a subclass or caller sets it.
   */
  public InboxMessageItem mViewModel;

  public InfoCardBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, KeysTextView titleText, KeysTextView subtitleText,
      KeysTextView actionText) {
    super(0, _root, _bindingComponent);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(InboxMessageItem viewModel);
}
