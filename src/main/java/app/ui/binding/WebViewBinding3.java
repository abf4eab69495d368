/*
 * Abstract binding that keeps final references to a divider view and a WebView for a subclass; it
 * has no variables or binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public     abstract class WebViewBinding3 extends ViewDataBinding {

	public   WebViewBinding3(DataBindingComponent component, View root, View divider, WebView webView) {
		super(0, root, component);
		this.divider = divider;
		this.webView = webView;
	}

	public final   View divider;
	public final   WebView webView;
}
