/*
 * Abstract holder for a layout with close, back, confirm and cancel buttons, a FrameLayout
 * container and title and message texts. It carries an InboxMessageItem as UI state and an
 * InboxViewModel as presenter. Subclasses must implement both setters, and only the UI state has a
 * getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.inbox.InboxViewModel;
import galdenor.inbox.InboxMessageItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class ThrottledButtonsBinding extends androidx.databinding.ViewDataBinding {
  public final KeysButton closeButton;

  public final ThrottleImageButton backButton;

  public final KeysButton confirmButton;

  public final KeysButton cancelButton;

  public final FrameLayout container;

  public final KeysTextView titleText;

  public final KeysTextView messageText;

  /**
   * Returned as is by getUiState; setUiState is abstract, so any assignment happens in a subclass
   * and the field is null until then.
   */
  public InboxMessageItem mUiState;

  public InboxViewModel mPresenter;

  public ThrottledButtonsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      KeysButton closeButton, ThrottleImageButton backButton, KeysButton confirmButton,
      KeysButton cancelButton, FrameLayout container, KeysTextView titleText,
      KeysTextView messageText) {
    // 1 is passed as the first superclass argument, as in the other holders in this package that
    // carry bound state fields.
    super(1, _root, _bindingComponent);
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public InboxMessageItem getUiState() { return mUiState; }

  public abstract void setUiState(InboxMessageItem uiState);

  public abstract void setPresenter(InboxViewModel presenter);
}
