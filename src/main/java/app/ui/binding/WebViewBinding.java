/*
 * Abstract holder for a layout with an action button, a divider and a WebView. The constructor
 * only stores these three views and passes 0 as the first superclass argument.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;

public abstract class WebViewBinding extends androidx.databinding.ViewDataBinding {
  public final KeysButton actionButton;

  public final View divider;

  public final WebView webView;

  public WebViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      KeysButton actionButton, View divider, WebView webView) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.divider = divider;
    this.webView = webView;
  }
}
