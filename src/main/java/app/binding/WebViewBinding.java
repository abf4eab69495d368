/*
 * Holds the root, title, web content and action button of a web view screen, and layoutKind
 * selects the container type the root is expected to have. The four-argument constructor serves
 * the ConstraintLayout form and fixes the kind at 1.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.pago.ui.components.PagoButton;
import app.pago.ui.components.PagoTextView;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {

    public final ViewGroup root;
    public final View titleView;
    public final ViewGroup webView;
    public final View actionButton;
    public final int layoutKind;

    /**
     * The argument order differs from the other constructor: actionButton comes before webView,
     * and titleView comes last.
     */
    public WebViewBinding(ViewGroup root, View actionButton, ViewGroup webView, View titleView, int layoutKind) {
        this.layoutKind = layoutKind;
        this.root = root;
        this.actionButton = actionButton;
        this.webView = webView;
        this.titleView = titleView;
    }

    public WebViewBinding(ConstraintLayout root, PagoTextView titleView, PagoButton actionButton, WebView webView) {
        this(root, actionButton, webView, titleView, 1);
    }

    @Override
    public View getRoot() {
        // Kind 0 expects a LinearLayout and kind 1 a ConstraintLayout; any other value expects a
        // CoordinatorLayout, and a root of another type throws ClassCastException.
        switch (layoutKind) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return (CoordinatorLayout) root;
        }
    }
}
