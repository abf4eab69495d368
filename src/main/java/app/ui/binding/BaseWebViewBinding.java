/*
 * Holds a web-view screen's frame, toolbar and WebView as final fields, plus a bank accounts view
 * model field that the constructor does not assign.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.bankaccounts.BankAccountsViewModel;

public abstract class BaseWebViewBinding extends ViewDataBinding {
  public final FrameLayout containerLayout;

  public final Toolbar toolbar;

  public final WebView webView;

  public BankAccountsViewModel viewModel;

  /**
   * Takes the component first, then the root, then the three views in field order.
   */
  public BaseWebViewBinding(final DataBindingComponent _bindingComponent,
      final View _root, final FrameLayout containerLayout, final Toolbar toolbar,
      final WebView webView) {
    super(1, _root, _bindingComponent);
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
