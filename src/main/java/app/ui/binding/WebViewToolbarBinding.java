/*
 * Holds final references to a web screen's root layout, container, title, toolbar and WebView,
 * assigned once in the constructor, for a concrete subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.partner.PartnerWebViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class WebViewToolbarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final KeysTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Not final and not set by the constructor, so it stays null until something assigns a
   * PartnerWebViewModel.
   */
  public PartnerWebViewModel webViewController;

  public WebViewToolbarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, FrameLayout contentContainer, KeysTextView titleText,
      Toolbar toolbar, WebView webView) {
    super(1, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
