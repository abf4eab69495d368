/*
 * Groups the views of a partner consent screen as final public fields set once by the constructor
 * for subclasses to bind: a button, a divider, title and subtitle texts, and a WebView.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class AbstractPartnerConsentBinding extends ViewDataBinding {
   public final KeysButton mButton;
   public final View mDivider;
   public final KeysTextView mSubtitle;
   public final KeysTextView mTitle;
   public final WebView mWebView;

   /**
    * Each argument is stored unchanged and no view is configured here, so all content and
    * listeners must be applied elsewhere.
    */
   public AbstractPartnerConsentBinding(DataBindingComponent bindingComponent, View root, KeysButton button, View divider, KeysTextView title, KeysTextView subtitle, WebView webView) {
      super(0, root, bindingComponent);
      this.mButton = button;
      this.mDivider = divider;
      this.mTitle = title;
      this.mSubtitle = subtitle;
      this.mWebView = webView;
   }
}
