/*
 * Abstract holder for a web content screen. It stores a container, a content frame, a title, a
 * toolbar and a WebView passed in by a subclass, plus a view model field for that subclass to
 * fill.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.webchrome.WebChromeViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class WebContentBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final FrameLayout contentFrame;
    public final KeysTextView titleView;
    public final Toolbar toolbar;
    public final WebView webView;

    public WebContentBinding(DataBindingComponent bindingComponent,
                                View root,
                                ConstraintLayout container,
                                FrameLayout contentFrame,
                                KeysTextView titleView,
                                Toolbar toolbar,
                                WebView webView) {
        // Declares one observed field slot for the subclass.
        super(1, root, bindingComponent);
        this.container = container;
        this.contentFrame = contentFrame;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public WebChromeViewModel mViewModel;
}
