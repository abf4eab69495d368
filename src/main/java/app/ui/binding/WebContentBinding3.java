/*
 * Holds a divider view and a WebView as final fields, stored as passed to the constructor, while
 * the root view and component go to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

public abstract class WebContentBinding3 extends androidx.databinding.ViewDataBinding {

    public final View divider;
    public final WebView webView;

    public WebContentBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final View divider, final WebView webView) {
        super(0, root_, bindingComponent);
        this.divider = divider;
        this.webView = webView;
    }
}
