package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

import app.webchrome.WebChromeViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Holds the web page layout views and one observable local field.
 */
public abstract class WebContentBinding extends m_2 {
    public final ConstraintLayout container;
    public final FrameLayout contentFrame;
    public final KeysTextView titleView;
    public final Toolbar toolbar;
    public final WebView webView;

    public WebContentBinding(d_2 bindingComponent,
                                View root,
                                ConstraintLayout container,
                                FrameLayout contentFrame,
                                KeysTextView titleView,
                                Toolbar toolbar,
                                WebView webView) {
        // One local field is declared for observation.
        super(1, root, bindingComponent);
        this.container = container;
        this.contentFrame = contentFrame;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public WebChromeViewModel mViewModel;
}
